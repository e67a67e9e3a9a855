/*
 * Click listener that flips a check box owned by an ApprovalStatusFragment, fetching the box
 * through the fragment's static dispatcher on each click.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckToggleClickListener implements View.OnClickListener {
    public final ApprovalStatusFragment owner;

    @Override
    public void onClick(View v) {
        dispatchClick(222783, v);
    }

    public Object dispatch(int fid, Object... args) {
        return dispatchClick(fid, args);
    }

    private Object dispatchClick(int fid, Object... args) {
        // Any fid that does not reduce to the case label returns null and leaves the check box as
        // it is.
        switch (fid % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                ((CheckBox) ApprovalStatusFragment.dispatchStatic(489467, this.owner)).toggle();
                return null;
            default:
                return null;
        }
    }

    public CheckToggleClickListener(ApprovalStatusFragment approvalStatusFragment) {
        this.owner = approvalStatusFragment;
    }
}
