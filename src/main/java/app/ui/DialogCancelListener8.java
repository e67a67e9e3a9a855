/*
 * Dialog button listener that sets the dismiss flag in the shared app settings to true and then
 * cancels the dialog. onClick boxes the dialog and the button position into an argument array and
 * sends them to the private switch, which is also reachable through the public dispatch entry.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogCancelListener8 implements DialogInterface.OnClickListener {
    public final ValidFuncDialogFragment dialogOwner;

    public DialogCancelListener8(ValidFuncDialogFragment owner) {
        this.dialogOwner = owner;
    }

    @Override
    public void onClick(DialogInterface d, int pos) {
        handleDialogClick(261410, new Object[]{d, Integer.valueOf(pos)});
    }

    private Object handleDialogClick(int op, Object... args) {
        // The op code's remainder modulo a divisor computed from runtime state selects the branch;
        // a remainder with no case yields null and no side effect.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                AppSettings.getInstance().setDismissFlag(true);
                dialog.cancel();
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return handleDialogClick(op, args);
    }
}
