/*
 * Decides the outcome when the delete action of a task in TaskDetailFragment2 is toggled. If
 * project tasks are supported and the user is neither owner nor admin, a no-authority message is
 * shown. Otherwise the second flag chooses between the fragment's static step and the same
 * message.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

public class DeletePermissionAction implements ViewActionListener6 {
    public final TaskDetailFragment2 fragment;

    @Override
    public void onToggle(boolean z, boolean z2) {
        select(419240, z, z2);
    }

    public Object dispatch(int i, Object... objArr) {
        return select(i, objArr);
    }

    public DeletePermissionAction(TaskDetailFragment2 taskDetailFragment2) {
        this.fragment = taskDetailFragment2;
    }

    private Object select(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 770: {
                ((Boolean) objArr[0]).booleanValue();
                boolean booleanValue2 = (Boolean) objArr[1];
                // Example: with project tasks supported, an owner whose second flag is false
                // passes this check but still reaches the message in the final branch.
                if (MDApp.isSupportProjectTask() && !fragment.taskModel.isOwner() && !fragment.taskModel.isAdmin()) {
                    TaskDetailFragment2 detailFragment = fragment;
                    detailFragment.showMessage(detailFragment.getString(R.string.do_not_have_the_authority,
                            detailFragment.getString(R.string.task_detail_menu_delete)));
                } else if (booleanValue2) {
                    TaskDetailFragment2.dispatchStatic(212632, fragment);
                } else {
                    TaskDetailFragment2 detailFragment = fragment;
                    detailFragment.showMessage(detailFragment.getString(R.string.do_not_have_the_authority,
                            detailFragment.getString(R.string.task_detail_menu_delete)));
                }
                return null;
            }
            default:
                return null;
        }
    }
}
