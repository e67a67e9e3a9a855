/*
 * Cancel listener for a dialog owned by an AccountDialogController. onCancel passes the dialog
 * into a code dispatcher, and every branch of that dispatcher returns null.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogCancelHandler2 implements DialogInterface.OnCancelListener {
    public final AccountDialogController owner;

    public DialogCancelHandler2(AccountDialogController accountDialogController) {
        this.owner = accountDialogController;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dcHandlerRun(10301, dialog);
    }

    public Object dispatch(int call, Object... args) {
        return dcHandlerRun(call,args);
    }

    private Object dcHandlerRun(int code, Object... args) {
        switch(code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 3863: {
            // The dialog is cast from the first argument, so a caller of dispatch must pass a
            // DialogInterface there.
            DialogInterface dialog = ((DialogInterface)args[0]);

            return null;
        }
        default:
            return null;
        }
    }
}
