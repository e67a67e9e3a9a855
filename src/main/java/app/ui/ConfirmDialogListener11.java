/*
 * Handles a click in a dialog that belongs to a ScheduleMeetingFragment. Both onClick and dispatch
 * lead into one private switch keyed by an int code.
 */
package app.ui;

import android.content.DialogInterface;

public class ConfirmDialogListener11 implements DialogInterface.OnClickListener {
    public final ScheduleMeetingFragment owner;

    public ConfirmDialogListener11(ScheduleMeetingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        handleDialogClick(151964, dialogInterface, n);
    }

    public Object dispatch(int n, Object... objects) {
        return this.handleDialogClick(n, objects);
    }

    private Object handleDialogClick(int n, Object... objects) {
        // The code is taken modulo a value derived from RuntimeState.initCachedValue(), and the
        // remainder picks the case. Any other remainder returns null.
        switch (n % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            default: {
                return null;
            }
            case 3890: {
                DialogInterface dialogInterface = (DialogInterface)objects[0];
                int n2 = (Integer)objects[1];
                return null;
            }
        }
    }
}
