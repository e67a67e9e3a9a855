/*
 * Applies a toggle from a view to the task detail fragment after checking edit authority. onToggle
 * boxes both flags into the private switch. When canUpdate is false and the task model lacks edit
 * authority, the fragment shows a no-authority message that names the edit action. Otherwise both
 * flags go unchanged to TaskDetailFragment2's static dispatcher.
 */
package app.ui;

import com.lansabex.mms.ui.R;

public class PermissionCallback3 implements ViewActionListener6 {
    public final TaskDetailFragment2 activity;

    @Override
    public void onToggle(final boolean canUpdate, final boolean option) {
        this.dispatch(335546, Boolean.valueOf(canUpdate), Boolean.valueOf(option));
    }

    @Override
    public Object dispatch2(int action, Object... args) {
        return this.dispatch(action, args);
    }

    public PermissionCallback3(final TaskDetailFragment2 activity) {
        super();
        this.activity = activity;
    }

    private Object dispatch(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 770: {
                Object canUpdate = args[0];
                boolean option = (boolean) args[1];

                // The authority check only applies when canUpdate is false; a true value skips it.
                if (!((boolean) canUpdate) && !this.activity.taskModel.hasEditAuthority()) {
                    TaskDetailFragment2 fragment = this.activity;
                    fragment.showMessage(fragment.getString(R.string.do_not_have_the_authority, new Object[]{fragment.getString(R.string.task_detail_menu_edit)}));
                    return null;
                }
                // Reached when canUpdate is true or edit authority exists.
                TaskDetailFragment2.dispatchStatic19(38807, activity, (boolean) canUpdate, option);
                return null;
            }
            default:
                return null;
        }
    }
}
