/*
 * Handles dialog button clicks for the lock-password activity. The dialog and the pressed button
 * index go through handle, as generic dispatch calls do. handle reduces the call id modulo a value
 * derived at run time, and every path returns null.
 */
package app.ui;

import android.content.DialogInterface;

public class LockPasswordDialogListener implements DialogInterface.OnClickListener {
    public final InsertLockPwdActivity activity;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handle(409484, dialog, which);
    }

    public LockPasswordDialogListener(InsertLockPwdActivity activity) {
        this.activity = activity;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                {
                    DialogInterface di = (DialogInterface) args[0];
                    // The button index was boxed to Integer by the varargs call, so this cast
                    // unboxes it again.
                    int which = (Integer) args[1];
                    return null;
                }
            default:
                return null;
        }
    }
}
