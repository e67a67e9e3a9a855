/*
 * A tap on the row flips the check box. onClick sends a fixed op code through dispatchImpl, which
 * acts only when that code leaves a remainder of 3891.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

// Row of the notice's "don't show again" box: a tap on the row toggles the box.
public class CheckBoxToggleListener7 implements View.OnClickListener {
    public final UrgentNoticeActivity owner;
    public final CheckBox checkBox;

    public CheckBoxToggleListener7(UrgentNoticeActivity owner, CheckBox checkBox) {
        this.owner = owner;
        this.checkBox = checkBox;
    }

    public Object dispatch(int op, Object... args) {
        return dispatchImpl(op, args);
    }

    @Override
    public void onClick(View view) {
        dispatchImpl(435237, view);
    }

    private Object dispatchImpl(int op, Object... args) {
        // Java keeps the dividend's sign in a remainder, so a negative op falls to default.
        // Dispatch lets other callers reach the same switch.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                this.checkBox.setChecked(!this.checkBox.isChecked());
                return null;
            default:
                return null;
        }
    }
}
