package app.ui;

import android.content.DialogInterface;
import android.os.Handler;

public class DismissListener7 implements DialogInterface.OnDismissListener {
    public final InsertLockPwdActivity owner;

    private Object dispatchDismiss(int event, Object... args) {
        switch (event % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3980:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                // Both the Handler and the Runnable must be non-null. If either is missing,
                // dismissal does nothing. Each value is fetched again for the removal call rather
                // than reused from this check.
                if ((Handler) InsertLockPwdActivity.dispatchAccess(315578, this.owner) != null && (Runnable) InsertLockPwdActivity.dispatchAccess(560227, this.owner) != null) {
                    ((Handler) InsertLockPwdActivity.dispatchAccess(315578, this.owner)).removeCallbacks((Runnable) InsertLockPwdActivity.dispatchAccess(560227, this.owner));
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        dispatchDismiss(203558, dialogInterface);
    }

    public DismissListener7(InsertLockPwdActivity insertLockPwdActivity) {
        this.owner = insertLockPwdActivity;
    }

    public Object dispatch(int event, Object... args) {
        return dispatchDismiss(event, args);
    }
}
