/*
 * Forwards each dismissed dialog to PasswordDialogHelper.Companion.dispatch under its own op code.
 * The call passes through the same local op-code switch as the public dispatch method.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissListener4 implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.onDismissEvent(158492, dialogInterface);
    }


    // Routes each operation code to its handler
    private Object onDismissEvent(int op, Object... args) {
        switch(op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3980:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                // The listener holds no state of its own, so all work after dismissal is left to
                // the helper, which receives the dialog as its single argument.
                PasswordDialogHelper.Companion.dispatch(302592, dialogInterface);
                break;
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return this.onDismissEvent(op, args);
    }
}
