/*
 * Dialog click listener whose onClick forwards the dialog and button index to handle. handle
 * switches on the opcode reduced by a modulus derived at runtime. Its only named case unpacks both
 * arguments and returns null, as does the default, so no shown path acts on the click.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener19 implements DialogInterface.OnClickListener {
    public final AccountDialogController owner;

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handle(409484, dialogInterface, Integer.valueOf(i));
    }

    public DialogClickListener19(AccountDialogController owner) {
        this.owner = owner;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                return null;
            default:
                return null;
        }
    }
}
