/*
 * Relays a dialog button click to the MailDetailFragment3 given at construction, whose
 * dispatchCall receives a fixed key; the dialog and button index are unboxed but unused.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener15 implements DialogInterface.OnClickListener {
    public final MailDetailFragment3 dialog;

    public DialogClickListener15(MailDetailFragment3 dialog) {
        this.dialog = dialog;
    }

    public Object dispatch(int key, Object... args) {
        return handleClick(key, args);
    }

    @Override
    public void onClick(DialogInterface dialog2, int which) {
        handleClick(390170, dialog2, which);
    }

    private Object handleClick(int key, Object... args) {
        // The remainder of key modulo a DispatchSeed-derived divisor picks the branch; any other
        // remainder does nothing and returns null.
        switch (key % (0x2d86ed1b ^ DispatchSeed.nextInt())) {
            case 3890:
                {
                    DialogInterface dialog2 = (DialogInterface) args[0];
                    ((Integer) args[1]).intValue();
                    this.dialog.dispatchCall(103399);
                    return null;
                }
            default:
                return null;
        }
    }
}
