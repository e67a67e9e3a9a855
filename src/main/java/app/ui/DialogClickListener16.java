/*
 * Turns a dialog button click into a call on the owning mailbox fragment. onClick forwards the
 * dialog and button index through handleClick. Its matching case ignores both and passes the
 * fragment and its currentTitle to a static MailboxFragment dispatch.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener16 implements DialogInterface.OnClickListener {
    public final MailboxFragment owner;

    public DialogClickListener16(MailboxFragment owner) {
        this.owner = owner;
    }

    public Object dispatch(int caller, Object... args) {
        return handleClick(caller, args);
    }

    private Object handleClick(int caller, Object... args) {
        switch (caller % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                int which = ((Integer) args[1]).intValue();
                // currentTitle is read at click time, not when the listener is created.
                MailboxFragment.dispatchStatic(231944, owner,
                        owner.currentTitle);
                break; }
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleClick(209906, dialog, which);
    }
}
