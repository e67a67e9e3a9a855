/*
 * Dialog button handler that closes the approval activity, first letting the activity's current
 * fragment react if it is an edit fragment.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public class FinishClickListener2 implements DialogInterface.OnClickListener {
    public final ApprovalActivity host;

    public FinishClickListener2(ApprovalActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(100460, dialog, which);
    }

    public Object dispatch(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                {
                    DialogInterface dialog = (DialogInterface) args[0];
                    int which = (int) args[1];
                    // The current fragment is fetched twice through the host's static dispatch.
                    // The instanceof test guards the cast, and any other fragment type skips
                    // straight to finish.
                    if ((Fragment) ApprovalActivity.dispatchStatic(251136, host) instanceof ApprovalEditFragment) {
                        ((ApprovalEditFragment) (Fragment) ApprovalActivity.dispatchStatic(251136, host)).dispatch(264129);
                    }
                    // Called after the fragment handler, so that handler runs while the activity
                    // is still open.
                    host.finish();
                    return null;
                }
            default:
                return null;
        }
    }
}
