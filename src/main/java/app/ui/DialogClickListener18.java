/*
 * Receives dialog button presses for a PasswordChangeActivity and hands the dialog and the pressed
 * button's index to handle as selector-routed arguments; every branch of handle returns null.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener18 implements DialogInterface.OnClickListener {
    public final PasswordChangeActivity owner;

    public DialogClickListener18(PasswordChangeActivity owner) {
        this.owner = owner;
    }

    public Object dispatch(int msg, Object... p){ return handle(msg, p); }

    @Override
    public void onClick(DialogInterface dlg, int which) {
        handle(203468, dlg, which);}

    private Object handle(int msg, Object... p)
    {
        // Only a remainder of 3890 reads the arguments.
        switch(msg % (0x2d86ed1b ^ Signal.value())) {
            case 3890:
                DialogInterface dialog = (DialogInterface)p[0];
                ((Integer)p[1]).intValue();
                return null;
        }
        return null;
    }
}
