/*
 * Dialog button listener for AccountRemoveActivity. onClick boxes the dialog and the button index
 * into a varargs call, and one switch branch forwards the host to AccountRemoveActivity.readField.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final AccountRemoveActivity dialogHost;

    public Object dispatch(int methodId, Object... args) {
        return handleDialogClick(methodId, args);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        handleDialogClick(454550, dialogInterface, Integer.valueOf(which));
    }

    public DialogConfirmListener(AccountRemoveActivity dialogHost) {
        this.dialogHost = dialogHost;
    }

    private Object handleDialogClick(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int which = ((Integer) args[1]).intValue();
                // The same call is made whatever button index arrives. The dialog and the button
                // index are unpacked but are not passed on.
                AccountRemoveActivity.readField(141673, this.dialogHost);
                return null;
            default:
                return null;
        }
    }
}
