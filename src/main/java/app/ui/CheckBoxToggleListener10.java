/*
 * Lets a click on any view flip a given CheckBox, so a view other than the box itself can toggle
 * it. The controller reference is stored but not consulted by the handler.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxToggleListener10 implements View.OnClickListener {
    public final SpamBlockController host;
    public final CheckBox checkBox;

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handleClick(512493, view);
    }

    public CheckBoxToggleListener10(SpamBlockController spamBlockController, CheckBox checkBox) {
        this.host = spamBlockController;
        this.checkBox = checkBox;
    }

    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ JniBridgePart2.initCachedValue())) {
            case 3891: {
                View view = (View) objArr[0];
                // CompoundButton.toggle inverts the current state through setChecked. That
                // notifies the box's own checked-change listener, if one is set.
                this.checkBox.toggle();
                return null;
            }
            default:
                return null;
        }
    }
}
