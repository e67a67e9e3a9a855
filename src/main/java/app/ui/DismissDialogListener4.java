/*
 * Dismisses a bottom sheet owned by a ScheduleMeetingFragment when a dialog button is pressed.
 * onClick passes the dialog and button index into handleDialogClick. That method reduces the code
 * modulo a value built from RuntimeState.initCachedValue(). Remainder 3890 fetches the sheet from
 * the fragment and dismisses it, and any other remainder returns null without acting.
 */
package app.ui;

import android.content.DialogInterface;

public class DismissDialogListener4 implements DialogInterface.OnClickListener {
    public final ScheduleMeetingFragment fragment;

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int n) {
        handleDialogClick(293600, dialogInterface, n);
    }

    public Object dispatch(int n, Object... objArray) {
        return handleDialogClick(n, objArray);
    }

    private Object handleDialogClick(int n, Object... objectArray) {
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialogInterface = (DialogInterface) objectArray[0];
                ((Integer) objectArray[1]).intValue();
                // The sheet comes from ScheduleMeetingFragment.getVector with code 521650. A null
                // result would throw on dismiss, so the sheet must exist before the dialog is
                // clicked.
                MessageBottomSheetFragment messageBottomSheetFragment = (MessageBottomSheetFragment) ScheduleMeetingFragment.getVector(521650, this.fragment);
                messageBottomSheetFragment.dismiss();
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public DismissDialogListener4(ScheduleMeetingFragment scheduleMeetingFragment) {
        this.fragment = scheduleMeetingFragment;
    }
}
