/*
 * Dismiss listener tied to an account dialog controller; onDismiss and dispatch both route the
 * event and its arguments into dismissEvent.
 */
package app.ui;

import android.content.DialogInterface;

public class DismissCallback implements DialogInterface.OnDismissListener {
    public final AccountDialogController controller;

    public Object dispatch(int id, Object... args) {
        return dismissEvent(id, args);
    }

    public DismissCallback(AccountDialogController controller) {
        this.controller = controller;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.dismissEvent(190682, dialogInterface);
    }

    private Object dismissEvent(int id, Object... args) {
        // A remainder of 3980 selects the case, which takes the dialog from the arguments and
        // returns null; every other remainder also returns null.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3980:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                return null;
            default:
                return null;
        }
    }
}
