/*
 * Forwards a dialog's cancel event to the owning MultiPageActivity. onCancel passes the dialog
 * into handleAction, whose single case hands owner and dialog to MultiPageActivity.invokeStatic,
 * and dispatch exposes the same switch to other callers.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelDialogListener5 implements DialogInterface.OnCancelListener {
    public final MultiPageActivity owner;

    public Object dispatch(int key, Object... args) {
        // call proxy
        return handleAction(key, args);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        handleAction(383705, dialog);
    }

    public CancelDialogListener5(MultiPageActivity owner2) {
        owner = owner2;
    }

    private Object handleAction(int opcode, Object... operands) {
        // The opcode is reduced modulo a value derived from the runtime key, and any remainder
        // other than 3863 does nothing and returns null.
        switch (opcode % (0x2d86ed1b ^ RuntimeKey.get())) {
            case 3863: {
                DialogInterface dialog = (DialogInterface) operands[0];
                MultiPageActivity.invokeStatic(167505, owner, dialog);
                return null;
            }
            default:
                return null;
        }
    }
}
