/*
 * Dialog click listener for a screen-lock activity. It ignores which button was pressed, and when
 * the owner's state read via dispatchStatic is 1 it makes three more static dispatches on the
 * owner in a fixed order.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmDialogClickListener6 implements DialogInterface.OnClickListener {
    public final FidoScreenLockActivity owner;

    public Object dispatch(int id, Object... args) {
        return handleDialogClick(id, args);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        handleDialogClick(403046, dialogInterface, Integer.valueOf(which));
    }

    public ConfirmDialogClickListener6(FidoScreenLockActivity fidoScreenLockActivity) {
        this.owner = fidoScreenLockActivity;
    }

    private Object handleDialogClick(int id, Object... args) {
        // Only remainder 3890 of the id against the run-time divisor proceeds.
        if (id % (0x2d86ed1b ^ RuntimeState.initCachedValue()) != 3890) {
            return null;
        }
        DialogInterface dialogInterface = (DialogInterface) args[0];
        ((Integer) args[1]).intValue();
        // Any state other than 1 makes the click a no-op.
        if (((Integer) FidoScreenLockActivity.dispatchStatic(315573, this.owner)).intValue() != 1) {
            return null;
        }
        FidoScreenLockActivity.dispatchStatic(521596, this.owner, true);
        FidoScreenLockActivity.dispatchStatic(212573, this.owner, 1);
        FidoScreenLockActivity.dispatchStatic(264085, this.owner);
        return null;
    }
}
