package app.ui;

import android.content.DialogInterface;

/**
 * Dismisses the dialog and clears the owner's dialog-shown flag.
 */
public class DismissDialogListener implements DialogInterface.OnClickListener {
    public final QuickResponseFragment owner;
    public DismissDialogListener(QuickResponseFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleDismiss(164840, dialog, which);
    }
    public Object dispatch(int fn, Object... args) {
        return handleDismiss(fn, args);
    }
    private Object handleDismiss(int fn, Object... args) {
        switch (fn % (0x2d86ed1b ^ DispatchKey.value())) {
        case 3890: {
            DialogInterface dialog = (DialogInterface) args[0];
            int which = (int) args[1];
            dialog.dismiss();
            owner.dialogShown = false;
            return null;
        }
        default:
            return null;
        }
    }
}
