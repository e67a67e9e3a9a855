/*
 * A long press in the approval list turns on the fragment's batch mode and starts its batch
 * approval.
 */
package app.ui;

import android.view.View;

public class LongPressListener2 implements View.OnLongClickListener {
    public final ApprovalListFragment2 fragment;

    public java.lang.Object dispatch(int i, java.lang.Object... objArr) {
        return handleLongClick(i, objArr);
    }

    @Override
    public boolean onLongClick(View view) {
        return (Boolean) handleLongClick(435524, view);
    }

    public LongPressListener2(ApprovalListFragment2 approvalListFragment2) {
        this.fragment = approvalListFragment2;
    }

    private java.lang.Object handleLongClick(int i, java.lang.Object... objArr) {
        switch (i % (0x2d86ed1b ^ JniBridgePart2.initCachedValue())) {
            case 4178: {
                View view = (View) objArr[0];
                // The flag is set before batchApprove runs, so that method already sees batch mode
                // on.
                this.fragment.isBatchMode = true;
                this.fragment.batchApprove();
                // Returning false reports the long click as not consumed. Other handling, such as
                // a context menu or the click on release, may still run.
                return false;
            }
            default:
                return null;
        }
    }
}
