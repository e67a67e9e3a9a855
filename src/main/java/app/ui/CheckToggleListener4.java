/*
 * Flips a checkbox owned by an AttendanceTypeFragment when a view is clicked. onClick passes a
 * fixed code into invoke, which reduces it by a divisor derived from DispatchKey. On the matching
 * case, invoke fetches the CheckBox through the fragment's static dispatcher and sets it to the
 * opposite of its current state.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

/**
 * Click listener that toggles the owner's CheckBox.
 */
public class CheckToggleListener4 implements View.OnClickListener {

    public final AttendanceTypeFragment owner;

    public CheckToggleListener4(AttendanceTypeFragment owner) {
        this.owner = owner;
    }

    /**
     * Gives other code access to the same switch; a code whose remainder matches no case does
     * nothing and returns null.
     */
    public Object dispatch(int type, Object... args) {
        return invoke(type, args);
    }

    @Override
    public void onClick(View v) {
        invoke(499617, v);
    }

    private Object invoke(int type, Object... args) {
        switch (type % (0x2d86ed1b ^ DispatchKey.get())) {
        case 3891: {
            View v = (View) args[0];
            ((CheckBox) AttendanceTypeFragment.dispatchStatic(630927, owner)).setChecked(!((CheckBox) AttendanceTypeFragment.dispatchStatic(630927, owner)).isChecked());
            return null;
        }
        default:
            return null;
        }
    }

}
