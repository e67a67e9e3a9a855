/*
 * Dismiss listener that, when its dialog closes, passes its InsertLockActivity to that class's
 * static dispatcher; the dialog argument is not used.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogDismissListener7 implements DialogInterface.OnDismissListener {
    public final InsertLockActivity owner;

    public DialogDismissListener7(InsertLockActivity insertLockActivity) {
        this.owner = insertLockActivity;
    }

    public Object dispatch(int code, Object... args) {
        return onDismissLogic(code, args);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        onDismissLogic(377384, dialogInterface);
    }

    private Object onDismissLogic(int code, Object... args) {
        // Only remainder 3980 of the code modulo a runtime-derived divisor acts; all other
        // remainders return null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3980: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                InsertLockActivity.dispatchStatic(283407, this.owner);
                return null;
            }
            default:
                return null;
        }
    }
}
