/*
 * Dialog button handler for InsertLockFidoActivity that takes no action. onClick boxes the dialog
 * and the button index, and the matching case only unpacks them before returning null.
 */
package app.ui;

import android.content.DialogInterface;

public class NoOpDialogListener implements DialogInterface.OnClickListener {
    public final InsertLockFidoActivity owner;
    private Object dispatchDialogNoOp(int request, Object... args) {
        switch (request % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                // The casts still run, so arguments of the wrong type sent through dispatch raise
                // ClassCastException.
                int intValue = ((Integer) args[1]).intValue();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchDialogNoOp(i, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dispatchDialogNoOp(139088, dialogInterface, Integer.valueOf(i));
    }

    public NoOpDialogListener(InsertLockFidoActivity insertLockFidoActivity) {
        this.owner = insertLockFidoActivity;
    }
}
