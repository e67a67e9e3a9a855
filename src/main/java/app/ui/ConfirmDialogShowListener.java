/*
 * Resets a confirmation dialog each time it appears by clearing its checkbox and disabling its
 * positive button. onShow and the public dispatch share one private switch keyed by an event code;
 * any code that does not reach case 4403 is ignored.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

public class ConfirmDialogShowListener implements DialogInterface.OnShowListener {
    public final FidoScreenLockActivity owner;
    public final CheckBox checkBox;
    public final AlertDialog dialog;

    public ConfirmDialogShowListener(FidoScreenLockActivity activity, CheckBox checkBox, AlertDialog dialog) {
        owner = activity;
        this.checkBox = checkBox;
        this.dialog = dialog;

    }
    private Object onDialogShown(int event, Object... in) {
        switch (event % (0x2d86ed1b ^ DispatchKey.get())) {
            case 4403: {
                DialogInterface shownDialog = (DialogInterface) in[0];
                checkBox.setChecked(false);
                // isChecked is read right after setChecked(false), so the button follows the
                // now-unchecked box and is always disabled when the dialog opens.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(checkBox.isChecked());
                break;
            }
        }
        return null;
    }

    public Object dispatch(int i, Object... in) {
        return onDialogShown(i, in);
    }



    @Override
    public void onShow(DialogInterface dialogInterface) {
        onDialogShown(268361, dialogInterface);
    }
}
