/*
 * Flips a checkbox on any click and sets the dialog's positive button to follow the box's new
 * state. All three collaborators are fixed at construction.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

public class CheckToggleListener3 implements View.OnClickListener {

    public final FidoScreenLockActivity owner;
    public final CheckBox checkBox;
    public final AlertDialog dialog;

    public CheckToggleListener3(FidoScreenLockActivity fidoScreenLockActivity, CheckBox checkBox1, AlertDialog build){
        owner = fidoScreenLockActivity;
        checkBox = checkBox1;
        dialog = build;
    }

    @Override
    public void onClick(View v) {
        toggleCheck(
                164841,
                v);
    }

    private Object toggleCheck(int opId, Object... operands) {
        // Only the remainder matching the single case does work. The modulus comes from
        // RuntimeState.initCachedValue().
        switch (opId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) operands[0];
                // The box is toggled first so the button check below reads the new value. For
                // example, an unchecked box becomes checked and the positive button turns on; a
                // second click turns both off again.
                checkBox.setChecked(!checkBox.isChecked());
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(checkBox.isChecked());
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opId, Object... operands) {
        return toggleCheck(opId, operands);
    }
}
