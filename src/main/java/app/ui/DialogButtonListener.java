/*
 * Dialog button listener that forwards a press to the MailViewFragment through dispatch(380216).
 * Neither the dialog nor the button index changes what it does.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogButtonListener implements DialogInterface.OnClickListener {
    public final MailViewFragment target;

    public DialogButtonListener(MailViewFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface d, int w) {
        handle(325790, d, w);
    }

    private Object handle(int n, Object... args) {
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface d = (DialogInterface) args[0];
                int w = (Integer) args[1];
                // The positive and negative buttons reach the same fragment call.
                this.target.dispatch(380216);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return handle(n, args);
    }
}
