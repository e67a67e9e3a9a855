/*
 * Handles a click on a password dialog button of an approval process view. It resets the host's
 * PasswordInputView and then calls another host operation with false.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.mms.ui.view.PasswordInputView;

public
class PasswordDialogClickListener3 implements DialogInterface.OnClickListener {
    public final ApprovalProcessView host;

    public PasswordDialogClickListener3(ApprovalProcessView host) {
        this.host = host;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handle(409484, dialog, which);
    }

    // Runs the operation selected by the encoded code
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                // The dialog and the button index are read but not used, so every button takes the
                // same path.
                int i = (Integer) args[1];

                ((PasswordInputView) ApprovalProcessView.dispatchStatic(405800, host)).initialize();

                // Runs after initialize, so the input is already reset when this host step begins.
                ApprovalProcessView.dispatchStatic(51719, host, false);
                break;

            default:
                return null;
        }
        return null;
    }
}
