/*
 * Cancel listener for a dialog belonging to a QuickResponseFragment. onCancel routes the dialog
 * through handleCancel, and its matching branch dismisses the dialog and clears the owner's
 * dialogShown flag.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogCancelListener7 implements DialogInterface.OnCancelListener {
	public final QuickResponseFragment owner;

    public Object dispatch(int opcode, Object... args) {
		return handleCancel(opcode, args);
	}

    // Reset the owner's shown flag when the dialog is cancelled.
    @Override
    public void onCancel(DialogInterface dialog) {
        handleCancel(300011, dialog);
    }

    public DialogCancelListener7(QuickResponseFragment owner) {
        this.owner = owner;
    }

    private Object handleCancel(int opcode, Object... args) {
		// The opcode is reduced modulo a value that RuntimeState supplies at run time. A remainder
		// that matches no case returns null and changes nothing.
		switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
	        case 3863: {
	            DialogInterface dialog = (DialogInterface) args[0];
	            dialog.dismiss();
	            owner.dialogShown = false;
	            return null;
	        }
		default:
			return null;
		}
	}
}
