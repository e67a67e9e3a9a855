/*
 * Dialog click listener that hands control back to its InsertLockPwdActivity. It does this by
 * calling the static InsertLockPwdActivity.dispatchAccess with a fixed key and the activity. The
 * dialog and button index are unpacked but ignored, so every button wired to this listener
 * triggers the same action.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogActionListener implements DialogInterface.OnClickListener {

    public final InsertLockPwdActivity activity;

    public Object dispatch(int key, Object... objArr) {
        return handle(key, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handle(248534, dialogInterface, Integer.valueOf(i));
    }

    public DialogActionListener(InsertLockPwdActivity insertLockPwdActivity) {
        this.activity = insertLockPwdActivity;
    }

    // selects the action from the key
    private Object handle(int key, Object... objArr) {
        Object result;
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // The activity is passed explicitly because dispatchAccess is static and needs the
                // target instance.
                InsertLockPwdActivity.dispatchAccess(25880, this.activity);
                result = null;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}
