/*
 * Dialog button listener for an ApprovalDialogFragment whose click has no effect. onClick passes
 * the dialog and button index to the private handler with opcode 325790. Its only case unpacks
 * them and returns null, as does every other remainder.
 */
package app.ui;

import android.content.DialogInterface;

public class SilentDialogClickListener implements DialogInterface.OnClickListener {
    public final ApprovalDialogFragment owner;

    public Object dispatch(int opcode, Object... args) {
        return handleSilentDialog(opcode, args);
    }

    public SilentDialogClickListener(ApprovalDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleSilentDialog(325790, dialog, which);
    }

    private Object handleSilentDialog(int opcode, Object... args) {
        // The remainder is taken over a divisor computed at runtime from RuntimeState, so which
        // path runs depends on that value and not only on the opcode.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                return null;

        }
        return null;
    }
}
