/*
 * Finishes the host activity of an ExternalLinkFragment when the attached view is clicked; the
 * clicked view itself is not used.
 */
package app.ui;

import android.view.View;

public class FinishClickListener implements View.OnClickListener {
    public final ExternalLinkFragment fragment;

    public FinishClickListener(ExternalLinkFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int taskId, Object... args) {
        return handleTask(taskId, args);
    }

    @Override
    public void onClick(View v) {
        handleTask(151965, v);
    }

    private Object handleTask(int taskId, Object... args) {
        switch (taskId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // Finishing the activity also tears down this fragment along with it.
                this.fragment.getActivity().finish();
        }
        return null;
    }

}
