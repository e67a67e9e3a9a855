/*
 * Keeps a text view's enabled state tied to a compound button. The checked-change callback passes
 * the button and flag into dispatchInternal under a fixed id, and the public dispatch method
 * enters the same switch with any id a caller gives.
 */
package app.ui;

import android.widget.CompoundButton;
import android.widget.TextView;

public class CheckedEnableListener implements CompoundButton.OnCheckedChangeListener {

    public final AgreementFragment owner;

    public final TextView textView;

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    public CheckedEnableListener(AgreementFragment agreementFragment, TextView textView) {
        this.owner = agreementFragment;
        this.textView = textView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dispatchInternal(145516, buttonView, isChecked);
    }

    private Object dispatchInternal(int id, Object... args) {
        // Only the remainder of the id modulo 0x2d86ed1b XOR DispatchKey.value() picks the branch;
        // any remainder but 3880 returns null and leaves the view alone.
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3880: {
                CompoundButton buttonView = (CompoundButton) args[0];
                boolean isChecked = (Boolean) args[1];
                // The text view is enabled only while the button is checked.
                textView.setEnabled(isChecked);
                return null;
            }
            default:
                return null;
        }
    }
}
