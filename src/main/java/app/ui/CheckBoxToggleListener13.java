/*
 * Toggles the CheckBox it was built with whenever a click is reported, whatever view that click
 * came from.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxToggleListener13 implements View.OnClickListener {
    public final SpamBlockController host;
    public final CheckBox checkBox;

    public CheckBoxToggleListener13(SpamBlockController host, CheckBox checkBox) {
        this.host = host;
        this.checkBox = checkBox;
    }

    public Object dispatch(int op, Object... a) {
        return handleClick(op, a);
    }

    @Override
    public void onClick(View v) {
        dispatch(293601, v);
    }

    private Object handleClick(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) a[0];
                // Toggling flips the current checked state, so two clicks return the box to where
                // it started, and listeners on the box see each change.
                checkBox.toggle();
                return null;
            }
        }
        return null;
    }
}
