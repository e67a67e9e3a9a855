/*
 * Handler that ends pull-to-refresh and asks again for tasks on behalf of a TaskListFragment3.
 * handleMessage forwards to dispatch, whose message case switches on message.what. A what of 1
 * clears MDAppEX's pending-refresh flag and stops whichever swipe containers are spinning. A what
 * of 2 resends the task request through the fragment's taskController with its current project,
 * flag, selection, group and sort fields. Other what values do nothing.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.mms.ui.component.MDAppEX;

public class RefreshHandler6 extends Handler {
    public final TaskListFragment3 screen;

    public RefreshHandler6(TaskListFragment3 screen) {
        this.screen = screen;
    }

    @Override
    public void handleMessage(Message message) {
        dispatch(225332, message);
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ DispatchKey.value())) {
            case 2: {
                Message message = (Message) args[0];
                switch (message.what) {
                    case 1: {
                        MDAppEX.setPendingRefresh(false);
                        // Each container is checked separately, and setRefreshing(false) is called
                        // only on one that is refreshing.
                        if (screen.swipeContainer.isRefreshing()) {
                            screen.swipeContainer.setRefreshing(false);
                        }

                        if (screen.emptySwipeContainer.isRefreshing()) {
                            screen.emptySwipeContainer.setRefreshing(false);
                        }
                        break;
                    }
                    case 2: {
                        // The fragment's fields are read when the message is handled, not when it
                        // was posted, so changes made in between are included.
                        screen.taskController.sendMessage(screen.projectCode, screen.argumentFlags, screen.checkedCount, screen.checkedPositions, false, screen.groupKey, screen.sortType);
                        break;
                    }
                }

                return null;
            }
        }

        return null;
    }
}
