/*
 * Dialog button listener that, on a click, has MailboxFragment's static dispatcher run one fixed
 * command against the owning fragment. The command is the same whichever button was pressed.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickHandler4 implements DialogInterface.OnClickListener {
    public final MailboxFragment owner;

    public Object dispatch(int command, Object... args) {
        return handleClick(command, args);
    }

    public DialogClickHandler4(MailboxFragment owner) {
        this.owner = owner;
    }

    private Object handleClick(int command, Object... args) {
        // The command code is reduced by RuntimeState's modulus. Only 3890 reaches the fragment
        // call, and every other reduced value returns null.
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (int) args[1];
                MailboxFragment.dispatchStatic(360700, owner);
                break;
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleClick(171278, dialog, which);
    }
}
