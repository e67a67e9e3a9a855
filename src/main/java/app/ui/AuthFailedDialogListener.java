package app.ui;

import android.content.DialogInterface;

public class AuthFailedDialogListener implements DialogInterface.OnClickListener {
    public final FingerprintHandler owner;
    public AuthFailedDialogListener(FingerprintHandler owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handleAuthFailed(300038, dialogInterface, i);
    }
    public Object dispatch(int fn, Object... args) {
        return handleAuthFailed(fn, args);
    }
    private Object handleAuthFailed(int fn, Object... args) {
        switch (fn % (0x2d86ed1b ^ DispatchKey.value())) {
        case 3890: {
            DialogInterface dialogInterface = (DialogInterface) args[0];
            int i = (int) args[1];
            InsertLockActivity.getFidoHelper(owner.host).onAuthenticationFailed();
            return null;
        }
        default:
            return null;
        }
    }
}
