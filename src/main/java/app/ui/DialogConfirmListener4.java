/*
 * Dialog button listener that asks its MailViewFragment to run one fixed action through
 * dispatchCall. The handler unpacks the dialog and the button index but ignores both, so the same
 * action runs for whichever button this listener is attached to.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogConfirmListener4 implements DialogInterface.OnClickListener {
    public DialogConfirmListener4(MailViewFragment fragment) {owner = fragment;}

    public Object dispatch(int op, Object... params) {
        return handleDialogConfirm(op, params);
    }

    private Object handleDialogConfirm(int op, Object... params) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) params[0];
                int whichButton = ((Integer) params[1]).intValue();
                // Nothing from the dialog is passed along; the fragment receives only the op code.
                owner.dispatchCall(148310);
                break;
        }
        return null;
    }

    public final MailViewFragment owner;

    @Override
    public void onClick(DialogInterface dialogInterface, int whichButton) {
        handleDialogConfirm(351542, dialogInterface, whichButton);
    }
}
