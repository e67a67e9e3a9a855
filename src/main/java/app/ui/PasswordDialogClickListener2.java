/*
 * Closes a password prompt shown in a MessageBottomSheetFragment when a dialog button is pressed.
 * onClick sends the dialog and button through handleClick. That branch first hides the soft
 * keyboard of the PasswordInputView, then dismisses the sheet.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.mms.ui.view.PasswordInputView;

public class PasswordDialogClickListener2 implements DialogInterface.OnClickListener {
    public final PasswordInputView passwordView;
    public final ApprovalAttachmentFragment presenter;
    public final MessageBottomSheetFragment dialog;

    public Object dispatch(int action, Object... args) {
        return handleClick(action, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleClick(10328, dialog, which);
    }

    public PasswordDialogClickListener2(ApprovalAttachmentFragment presenter, PasswordInputView passwordView, MessageBottomSheetFragment dialog) {
        this.presenter = presenter;
        this.passwordView = passwordView;
        this.dialog = dialog;
    }

    private Object handleClick(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                // args[1] must be a boxed Integer, such as the button constant DialogInterface
                // passes to onClick. A null value throws NullPointerException on unboxing.
                int which = ((Integer) args[1]).intValue();
                // The keyboard is hidden before dismiss, while the input view still belongs to the
                // sheet on screen.
                passwordView.hideKeyboard();
                this.dialog.dismiss();
                return null;
            default:
                return null;
        }
    }
}
