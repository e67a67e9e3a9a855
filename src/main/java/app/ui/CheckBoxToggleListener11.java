/*
 * Click listener that flips the checked state of the CheckBox given at construction whenever the
 * clicked root view is tapped.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

/** Click listener that toggles the associated CheckBox when root item clicked. */
public class CheckBoxToggleListener11 implements View.OnClickListener {

    public final AttachPresenter owner;

    public Object dispatch(int opCode, Object... args) { return toggleCheckBox(opCode, args); }

    public final CheckBox checkBox;

    public CheckBoxToggleListener11(AttachPresenter owner, CheckBox checkBox) { this.owner = owner; this.checkBox = checkBox; }

    @Override public void onClick(View root) { toggleCheckBox(42519, root); }

    /**
     * onClick and dispatch both end here; the opcode is reduced by a divisor derived at run time,
     * and only a remainder of 3891 toggles, while other values return null.
     */
    private Object toggleCheckBox(int opCode, Object... args) {
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View root = (View) args[0];
                // toggle() inverts the current state, so two clicks bring the box back to where it
                // began.
                checkBox.toggle();
                break;
            }
        }
        return null;
    }
}
