/*
 * Reacts to a toggle on a task detail screen by checking edit authority, then either shows a
 * permission message or hands the current task to a MessageListController. The fragment's task
 * model supplies both the authority check and the task item. The activity must be a MainActivity
 * to provide the root view, and flag is passed straight through to performAction.
 */
package app.ui;

import android.app.Activity;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

public class AuthorityCallback implements ViewActionListener6 {
    public final TaskDetailFragment2 host;
    public final Activity activity;
    public final boolean flag;

    public AuthorityCallback(TaskDetailFragment2 host, Activity activity, boolean flag) {
        this.host = host;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public Object invoke(int i, Object... os) {
        // The remainder of i modulo a divisor built from RuntimeState.initCachedValue selects the
        // case; only the matching case calls onToggle with two Boolean arguments from os.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 770:
                onToggle((Boolean) os[0], (Boolean) os[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onToggle(boolean selected, boolean newState) {
        // Only an unselected toggle is blocked by missing edit authority; when selected is true,
        // the action runs even without it.
        if (!selected && !host.taskModel.hasEditAuthority()) {
            // 작업 권한 없음.
            host.showMessage(host.getString(R.string.do_not_have_the_authority, host.getString(R.string.task_detail_menu_edit)));

        } else {
            // 권한 있음.
            ArrayList<TaskReport> taskItems = new ArrayList<>();
            // performAction takes a list, so the single task item is wrapped in a one-element
            // list; the activity cast throws ClassCastException if it is not a MainActivity.
            taskItems.add(host.taskModel.getTaskItem());
            (new MessageListController(((MainActivity) activity).getRootView(), host.taskModel)).performAction(taskItems, flag, false);

        }
    }
}
