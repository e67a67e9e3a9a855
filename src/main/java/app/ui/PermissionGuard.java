/*
 * Reacts to a toggle change on the task detail screen. onToggle and dispatchCall both pass their
 * arguments to dispatch, which switches on the action code reduced by a runtime-derived modulus.
 * When the toggle's first flag is true, or the task model grants edit authority, the fragment is
 * handed to a static action on TaskDetailFragment2. Otherwise the user sees a message naming the
 * missing edit permission.
 */
package app.ui;

import com.lansabex.mms.ui.R;

public class PermissionGuard implements ViewActionListener6 {
    public final TaskDetailFragment2 activity;

    public PermissionGuard(TaskDetailFragment2 activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean from, boolean to) {
        dispatch(13646, from, to);
    }

    @Override
    public Object dispatchCall(int a, Object... b) {
        return dispatch(a, b);
    }

    private Object dispatch(int a, Object... b) {
        switch (a % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 770:
                boolean on = (Boolean) b[0];
                boolean from = (Boolean) b[1];
                {
                    if (on || activity.taskModel.hasEditAuthority()) {
                        TaskDetailFragment2.dispatchStatic19(360705, activity);

                    } else {
                        int resID = R.string.do_not_have_the_authority;
                        activity.showMessage(activity.getString(resID, activity.getString(R.string.task_detail_menu_edit)));
                    }
                }
                break;
        }
        return null;
    }
}
