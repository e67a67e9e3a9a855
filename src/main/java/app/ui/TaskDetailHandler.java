/*
 * Opens the detail view of a task when a message arrives. The activity, task list and position are
 * fixed at construction, while the host fragment's flags, checked count, controller and the result
 * of its dispatchCall are read only when the message is handled. The Message itself is never
 * inspected.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.lansabex.mms.ui.MainActivityUtil;

import java.util.ArrayList;

public class TaskDetailHandler extends Handler {
    public final TaskListFragment3 host;
    public final Activity activity;
    public final ArrayList taskList;
    public final int position;

    public TaskDetailHandler(TaskListFragment3 h, Activity a, ArrayList t, int p) {
        this.host = h;
        this.activity = a;
        this.taskList = t;
        this.position = p;
    }

    private Object dispatch4643(int opcode, Object... args) {
        // The opcode is reduced modulo a value mixed from RuntimeState; remainders with no case
        // return null and show nothing.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                {
                    Message msg = (Message) args[0];
                    // The activity must be a MainActivity or the cast fails, and dispatchCall must
                    // return a non-null Boolean or unboxing fails.
                    MainActivityUtil.getInstance().showTaskDetail((MainActivity) activity, host.argumentFlags, host.checkedCount, taskList, ((Boolean) host.dispatchCall(412039)).booleanValue(), position, true, host.taskController);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        dispatch4643(199580, msg);
    }

    public Object dispatchCommand(int opcode, Object... args) {
        return dispatch4643(opcode, args);
    }
}
