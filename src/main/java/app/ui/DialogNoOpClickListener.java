/*
 * Dialog button listener whose click has no visible effect. onClick sends the dialog and button
 * index through the private opcode handler, whose only case unpacks both and returns null.
 * dispatch exposes that same handler to callers outside the class.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogNoOpClickListener implements DialogInterface.OnClickListener {
    public final PowerSavingDialogFragment owner;

    public Object dispatch(int opcode, Object... args) {
        return handleDialogNoOp(opcode, args);
    }

    public DialogNoOpClickListener(PowerSavingDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleDialogNoOp(229220, dialog, which);
    }

    private Object handleDialogNoOp(int opcode, Object... args) {
        // The case is chosen by the remainder of opcode over a divisor computed at runtime from
        // RuntimeState, so the result depends on that value as well as the opcode.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                return null;

        }
        return null;
    }
}
