/*
 * Dialog click listener that records a confirmation in AppSettings by storing the current time as
 * the confirm time and then setting the confirmed flag. In that case the dialog and button index
 * are unpacked but not used, so every button sharing this listener acts the same way. The dialog
 * field is not read.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmClickListener2 implements DialogInterface.OnClickListener {

    public final UpdateDialog dialog;

    public Object dispatch(int key, Object... objArr) {
        return handle(key, objArr);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        handle(338666, dialogInterface, Integer.valueOf(i));
    }

    public ConfirmClickListener2(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    // selects the action from the key
    private Object handle(int key, Object... objArr) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // The time is written before the flag, so any reader that sees the flag set also
                // finds a confirm time.
                AppSettings.getInstance().setDialogConfirmTime(System.currentTimeMillis());
                AppSettings.getInstance().setDialogConfirmed(true);
                return null;
            default:
                return null;
        }
    }
}
