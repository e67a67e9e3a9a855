/*
 * Click listener that, when its remainder code matches, marks the shared AppSettings as confirmed
 * and then makes three static dispatches on the owning FidoScreenLockActivity, passing true, then
 * 4, then nothing.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogConfirmListener10 implements DialogInterface.OnClickListener {
    public final FidoScreenLockActivity owner;

    public Object dispatch(int op, Object... args) {
        return handleConfirm(op, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleConfirm(428798, dialog, which);
    }

    public DialogConfirmListener10(FidoScreenLockActivity owner) {
        this.owner = owner;
    }

    private Object handleConfirm(int op, Object... args) {
        int dispatch = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (dispatch) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                ((AppSettings) FidoScreenLockActivity.dispatchStatic(405711, owner)).setConfirmed(true);
                // The confirmed flag is set before the owner dispatches run, so anything they read
                // from AppSettings already sees it, and the three dispatches always run in this
                // fixed order.
                FidoScreenLockActivity.dispatchStatic(521596, owner, true);
                FidoScreenLockActivity.dispatchStatic(212573, owner, 4);
                FidoScreenLockActivity.dispatchStatic(264085, owner);
                return null;
            default:
                return null;
        }
    }
}
