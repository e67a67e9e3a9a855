/*
 * Closes the dialog whose button was pressed, whichever button it was.
 */
package app.ui;

import android.content.DialogInterface;

public class DismissDialogListener3 implements DialogInterface.OnClickListener {
    public final PasswordErrorDialog owner;

    public DismissDialogListener3(PasswordErrorDialog dialog) {
        super();
        this.owner = dialog;
    }

    public Object dispatch(int i, Object... params) {
        return handleDismiss(i, params);
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        // onClick routes through handleDismiss with a fixed code; only a remainder of 3890 after
        // the RuntimeState-derived divisor reaches the dismiss, and any other remainder returns
        // null and leaves the dialog open.
        handleDismiss(364418, dialog, which);
    }

    private Object handleDismiss(int i, Object... params) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) params[0];
                int which = (Integer) params[1];
                // Dismissing through the interface passed in closes exactly the dialog that raised
                // the click.
                dialog.dismiss();
                return null;
            }
            default:
                return null;
        }
    }
}
