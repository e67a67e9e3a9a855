/*
 * Dialog listener bound to an ApprovalDialogFragment and a password field. A button click only
 * passes the application context to IntentHelper.getLabel. Both helper methods clear the field,
 * and logUnauthorizedAccess also shows the attach_error_pwd string as a toast. The helpers can be
 * reached through the instance dispatcher or through the static one, which takes the listener as
 * params[0].
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

public class PasswordDialogListener implements DialogInterface.OnClickListener {
    public final ApprovalDialogFragment owner;
    public final EditText passwordField;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        IntentHelper.getLabel(MDApp.getAppContext());
    }

    public Object dispatch(int method, Object... params) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                logUnauthorizedAccess();
                return null;
            case 5:
                showPasswordDialog((Fragment) params[0]);
                return null;
            case 3890:
                onClick((DialogInterface) params[0], ((Integer) params[1]).intValue());
                return null;
            default:
                return null;
        }
    }

    /**
     * Remainders 1 and 2 call the same helpers as instance remainders 4 and 5, on the listener
     * given in params[0].
     */
    public static Object dispatchStatic(int method, Object... params) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                ((PasswordDialogListener) params[0]).logUnauthorizedAccess();
                return null;
            case 2:
                ((PasswordDialogListener) params[0]).showPasswordDialog((Fragment) params[1]);
                return null;
            default:
                return null;
        }
    }

    public PasswordDialogListener(ApprovalDialogFragment owner, EditText editText) {
        this.owner = owner;
        passwordField = editText;
    }

    /**
     * Only empties the password field; no toast or dialog is shown here.
     */
    public void showPasswordDialog(Fragment fragment) {
        passwordField.setText("");
    }


    public void logUnauthorizedAccess() {
        passwordField.setText("");
        // The toast is built from the application context rather than the fragment; 1 is the
        // duration passed to KnoxToast.
        KnoxToast.makeTextFromResource(MDApp.getAppContext(), R.string.attach_error_pwd, 1).show();
    }
}
