/*
 * Flips a check box each time the listened view is clicked. The click is routed through a private
 * handler chosen by a coded key.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckToggleClickListener3 implements View.OnClickListener {
    public final CheckBox checkBox;
    public final TaskDeleteController owner;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handle(36081, view);
    }

    public CheckToggleClickListener3(TaskDeleteController taskDeleteController, CheckBox checkBox2) {
        this.owner = taskDeleteController;
        this.checkBox = checkBox2;
    }

    private Object handle(int i, Object... objArr) {
        // The click code is reduced modulo a RuntimeState-derived divisor. A remainder of 3891
        // toggles the box, so each click reverses its checked state.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) objArr[0];
                this.checkBox.toggle();
                return null;
            default:
                return null;
        }
    }
}
