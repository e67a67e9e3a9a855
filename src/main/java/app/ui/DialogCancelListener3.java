/*
 * Dialog button listener tied to an AccountDialogController. Its handler's single case unpacks the
 * dialog and the button index, then does nothing more with them or with the controller. Any other
 * op code also returns null without effect.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogCancelListener3 implements DialogInterface.OnClickListener {
    public DialogCancelListener3(AccountDialogController controller) {this.owner = controller;}

    public Object dispatch(int op, Object... params) {
        return handleDialogCancel(op, params);
    }

    private Object handleDialogCancel(int op, Object... params) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) params[0];
                int which = ((Integer) params[1]).intValue();
                break;
        }
        return null;
    }

    public final AccountDialogController owner;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleDialogCancel(274286, dialog, which);
    }
}
