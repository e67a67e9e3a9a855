/*
 * Dialog button listener that, for any button, prepares certification on the
 * ApprovalAttachmentFragment and then asks the PasswordInputView to certify the entered password.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.mms.ui.view.PasswordInputView;

/**
 * 다이얼로그 클릭 시 비밀번호 인증 처리 리스너 클래스
 */
public class PasswordConfirmListener implements DialogInterface.OnClickListener {
    public final ApprovalAttachmentFragment presenter;
    public final PasswordInputView passwordView;

    public PasswordConfirmListener(ApprovalAttachmentFragment presenter, PasswordInputView passwordView) {
        this.presenter = presenter;
        this.passwordView = passwordView;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3890:
                // args[0] is cast to DialogInterface and args[1] unboxed to int, so a wrong type
                // or a null second argument throws.
                onClick((DialogInterface) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        presenter.prepareCertification();
        passwordView.certifyPassword();
    }
}
