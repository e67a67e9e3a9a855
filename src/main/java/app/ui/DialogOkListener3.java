/*
 * Turns a dialog button click into one static action on the owning OutOfOfficeReplyFragment, run
 * by handleDialogClick when the signal selects case 3890.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogOkListener3 implements DialogInterface.OnClickListener {
    public final OutOfOfficeReplyFragment owner;

    public Object dispatch(int signal, Object... args) {
        return handleDialogClick(signal, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleDialogClick(615500, dialog, which);
    }

    public DialogOkListener3(OutOfOfficeReplyFragment outOfOfficeReplyFragment) {
        this.owner = outOfOfficeReplyFragment;
    }

    private Object handleDialogClick(int signal, Object... args) {
        // The case is chosen from the signal modulo a divisor built from a RuntimeState value; any
        // other remainder returns null and does nothing.
        switch (signal % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = ((Integer) args[1]).intValue();
                OutOfOfficeReplyFragment.dispatchStatic(341400, owner);
                return null;
            default:
                return null;
        }
    }
}
