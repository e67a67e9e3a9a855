/*
 * Dialog button handler that dismisses the dialog it was invoked on. The OutOfOfficeFragment owner
 * is stored but not read here.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Dismisses the dialog when its button is tapped.
 */
public class DialogDismissListener9 implements DialogInterface.OnClickListener {
    public final OutOfOfficeFragment owner;

    public DialogDismissListener9(OutOfOfficeFragment owner) {
        this.owner = owner;
    }

    public Object dispatch(int jobKey, Object... args) {
        switch (jobKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                dialog.dismiss();
                break;
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(544682, dialog, which);
    }
}
