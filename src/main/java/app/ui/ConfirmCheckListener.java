/*
 * Keeps a confirmation dialog's positive button enabled only while the clicked checkbox is
 * checked.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

public class ConfirmCheckListener implements View.OnClickListener {

    public final  FidoScreenLockActivity owner;
    public final  AlertDialog dialog;

    public Object dispatch(int opcode, Object... args) {
        return handleCheckChange(opcode, args);
    }

    @Override
    public void onClick(View v) {

        handleCheckChange(190593, v);
    }

    public ConfirmCheckListener(FidoScreenLockActivity owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    private Object handleCheckChange(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ DispatchSeed.loadSeed32())) {

            case 3891:
                View v = (View) args[0];
                // The clicked view must be a CheckBox. A CheckBox toggles itself before calling
                // its click listener, so this reads the new state.
                boolean isChecked = ((CheckBox) v).isChecked();
                this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(isChecked);

                break;
        }
        return null;
    }
}
