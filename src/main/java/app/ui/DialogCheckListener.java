/*
 * Enables the dialog's positive button only while the clicked checkbox is checked, with the click
 * sent through a selector switch.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

public class DialogCheckListener implements View.OnClickListener {
    public final FidoScreenLockActivity parent;
    public final AlertDialog dialog;
    public Object dispatch(int selector, Object... args) { return updateButtonState(selector, args); }

    @Override
    public void onClick(View view) { updateButtonState(345105, view); }

    public DialogCheckListener(FidoScreenLockActivity parent, AlertDialog dialog) { this.parent = parent; this.dialog = dialog; }

    private Object updateButtonState(int selector, Object... args) {
        switch (selector % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 3891: {
                boolean checked = ((CheckBox)(View) args[0]).isChecked();
                // Button id -1 is DialogInterface.BUTTON_POSITIVE. The clicked view must be a
                // CheckBox, or the cast throws.
                dialog.getButton(-1).setEnabled(checked);
                return null;
            }
            default:
                return null;
        }
    }
}
