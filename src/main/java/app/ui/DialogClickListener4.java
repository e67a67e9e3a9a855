/*
 * Dialog button listener for an AccountDialogController whose click case unboxes the button index
 * and returns null, taking no action on the host. onClick and dispatch both enter handle, which
 * selects a case from the id's remainder against a runtime divisor.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener4 implements DialogInterface.OnClickListener {
    public final AccountDialogController host;

    public DialogClickListener4(AccountDialogController host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handle(209906, dialog, Integer.valueOf(which));
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                // Both arguments are cast but unused; the unboxing on the next line still throws
                // NullPointerException if args[1] is null.
                DialogInterface dialogInterface = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                return null;
            }
            default:
                return null;
        }
    }
}
