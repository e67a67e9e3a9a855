/*
 * Runnable that, when its TaskListFragment is nested in a TaskDetailFragment2, tells that parent
 * fragment to destroy its content.
 */
package app.ui;

public class FragmentRunnable implements Runnable {
    public final TaskListFragment fragment;

    public FragmentRunnable(final TaskListFragment taskList) {
        fragment = taskList;
    }

    @Override
    public void run() {
        dispatch(0x70e11, new Object[]{});
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255: {
                // instanceof is false for a null parent, so a fragment with no parent or with a
                // different parent makes the run a no-op.
                if (fragment.getParentFragment() instanceof TaskDetailFragment2) {
                    TaskDetailFragment2 detailFragment;
                    detailFragment = (TaskDetailFragment2) fragment.getParentFragment();
                    detailFragment.onDestroyContent();
                }

                break;
            }
        }
        return null;
    }

}
