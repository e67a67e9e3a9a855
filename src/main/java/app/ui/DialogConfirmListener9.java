/*
 * Dialog button listener that reports a successful login: each click is forwarded to dispatch, and
 * the matching case calls showLoginSuccess on the held SsoLoginActivity.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogConfirmListener9 implements DialogInterface.OnClickListener {
    public final AccountDialogController dialog;
    public final SsoLoginActivity handler;

    public DialogConfirmListener9(AccountDialogController loginDialog, SsoLoginActivity handler) {
        this.dialog = loginDialog;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int keyCode) {
        dispatch(428798, dialog, keyCode);
    }
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {

            case 3890:
                DialogInterface dlg = (DialogInterface) args[0];
                // args arrive in onClick order, the dialog first and then the button index, which
                // is unboxed from an Integer.
                int key = (Integer) args[1];
                handler.showLoginSuccess();
                break;
        }

        return null;
    }
}
