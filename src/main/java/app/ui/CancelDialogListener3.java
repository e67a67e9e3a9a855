/*
 * Dialog button listener that cancels the dialog on every press, ignoring which button was
 * pressed.
 */
package app.ui;

import android.content.DialogInterface;

public class CancelDialogListener3 implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Remainder 3890 unboxes params[1] as the button index and calls onClick; other remainders
     * return null.
     */
    public Object dispatch(int method, Object... params) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                onClick((DialogInterface) params[0], ((Integer) params[1]).intValue());
                return null;
            default:
                return null;
        }
    }
}
