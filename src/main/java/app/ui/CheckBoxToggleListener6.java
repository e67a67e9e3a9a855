/*
 * Click listener that flips a checkbox supplied by its fragment; onClick and dispatch both go
 * through runToggle, whose remainder switch selects the toggle case.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

/**
 * Toggles its checkbox when clicked.
 */
public class CheckBoxToggleListener6 implements View.OnClickListener {

    public final           CheckBox            checkBox;

    public final           ServiceDeskFragment option;

    public CheckBoxToggleListener6(ServiceDeskFragment fragment, CheckBox checkBox) {
        this.option = fragment;
        this.checkBox = checkBox;
    }

    public Object dispatch(int i, Object... args) {
        return runToggle(i, args);
    }

    @Override
    public void onClick(View view) {
        runToggle(209907, view);
    }

    private Object runToggle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891/*209907*/:
                View clicked = (View) args[0];
                // toggle() changes the checked state as setChecked would, so any
                // OnCheckedChangeListener on the checkbox fires as well.
                this.checkBox.toggle();
        }
        return null;
    }
}
