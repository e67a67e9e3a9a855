/*
 * Routes clicks on a dialog button for an InsertLockPwdActivity through the integer-keyed
 * selector. The matching case only unpacks the dialog and the button index before returning null,
 * so a wrong argument type fails at the casts.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener13 implements DialogInterface.OnClickListener {
    public final InsertLockPwdActivity activity;

    public Object dispatch(int i, Object... objArr) {
        return select(i, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        select(506054, dialogInterface, i);
    }

    public DialogClickListener13(InsertLockPwdActivity insertLockPwdActivity) {
        this.activity = insertLockPwdActivity;
    }

    private Object select(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                ((Integer) objArr[1]).intValue();
                return null;
            }
            default:
                return null;
        }
    }
}
