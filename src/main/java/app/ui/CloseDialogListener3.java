/*
 * Dialog button listener that finishes the activity it was built with, whichever button was
 * pressed, but only when that context is a DocViewerActivity2. For any other context the click has
 * no effect. The dialog and button index are unpacked but not read.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public class CloseDialogListener3 implements DialogInterface.OnClickListener {

    public final Context context;

    private Object handleDialogClick(int sel, Object... args) {
        switch (sel % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int n = (Integer) args[1];
                // The instanceof check guards the Activity cast, so a plain or application context
                // never reaches finish().
                if (this.context instanceof DocViewerActivity2) {
                    ((Activity) this.context).finish();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        this.handleDialogClick(209906, dialogInterface, n);
    }

    public Object dispatch(int sel, Object... args) {
        return this.handleDialogClick(sel, args);
    }

    public CloseDialogListener3(Context context) {
        this.context = context;
    }
}
