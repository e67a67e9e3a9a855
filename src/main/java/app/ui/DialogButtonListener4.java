/*
 * Dialog button listener whose click cancels the dialog, whichever button index it gets. dispatch
 * maps remainder 3890 to onClick with args[0] and args[1]; other codes return null.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogButtonListener4 implements DialogInterface.OnClickListener {
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                onClick((DialogInterface) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.cancel();
    }
}
