/*
 * Handles a dialog's cancel button for one of two owners. The constructor that is used decides
 * whether a click only cancels the dialog or, for a NightModeFragment owner, also sends the
 * activity back. Both onClick and dispatch branch on which owner field is set, and each handler
 * acts only when its selector reduces to 3890.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelClickListener
implements DialogInterface.OnClickListener {
    /**
     * Each constructor sets exactly one of these two fields and leaves the other null.
     */
    public final ApprovalDialogFragment owner;
    public final NightModeFragment nightOwner;

    public CancelClickListener(ApprovalDialogFragment approvalDialogFragment) {
        this.owner = approvalDialogFragment;
        this.nightOwner = null;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        // A non-null nightOwner selects the back-navigation path; otherwise only the plain cancel
        // runs.
        if (this.nightOwner != null) {
            handle(596186, dialogInterface, n);
            return;
        }
        this.handleCancel(448112, dialogInterface, n);
    }

    private Object handleCancel(int n, Object ... objectArray) {
        DialogInterface dialogInterface;
        // The selector is reduced modulo the runtime value XOR the mask. Only a remainder of 3890
        // cancels the dialog; any other remainder returns null and does nothing.
        switch (n %= RuntimeState.initCachedValue() ^ 0x2D86ED1B) {
            case 3890: {
                dialogInterface = (DialogInterface)objectArray[0];
                ((Integer)objectArray[1]).intValue();
                dialogInterface.cancel();
                return null;
            }
        }
        return null;
    }

    /**
     * This routes through the same owner test as onClick, so external callers get the same branch
     * choice.
     */
    public Object dispatch(int n, Object ... objectArray) {
        if (this.nightOwner != null) {
            return handle(n, objectArray);
        }
        return this.handleCancel(n, objectArray);
    }

    public CancelClickListener(NightModeFragment f) { this.nightOwner = f; this.owner = null; }

    private Object handle(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface d = (DialogInterface) args[0];
                NightModeFragment f = this.nightOwner;
                d.cancel();
                // The fragment must still be attached here, because getActivity() is dereferenced
                // directly after the dialog is cancelled.
                f.getActivity().onBackPressed();
                return null;
            }
            default:
                return null;
        }
    }
}
