/*
 * Click listener that flips a checkbox and ties the dialog's positive button to the box's new
 * state. onClick passes the view to handle. Case 3891 does the toggle, and any other case returns
 * null.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

public class CheckBoxToggleListener14 implements View.OnClickListener {
    public final FidoScreenLockActivity owner;
    public final CheckBox checkBox;
    public final AlertDialog dialog;

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handle(506055, view);
    }

    public CheckBoxToggleListener14(FidoScreenLockActivity fidoScreenLockActivity, CheckBox checkBox, AlertDialog alertDialog) {
        this.owner = fidoScreenLockActivity;
        this.checkBox = checkBox;
        this.dialog = alertDialog;
    }

    // Routes calls by code; the divisor depends on a runtime value.
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) args[0];
                    CheckBox box = this.checkBox;
                    box.setChecked(!box.isChecked());
                    // Button -1 is DialogInterface.BUTTON_POSITIVE. isChecked is read after the
                    // toggle, so the button is enabled exactly while the box is checked. getButton
                    // returns null before the dialog is shown.
                    this.dialog.getButton(-1).setEnabled(this.checkBox.isChecked());
                    return null;
                }
            default:
                return null;
        }
    }
}
