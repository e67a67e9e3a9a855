/*
 * Makes a click on the view it is attached to flip the checked state of one CheckBox. The click is
 * routed through an op-code switch that dispatch also reaches, and the listener keeps a reference
 * to the BackgroundDataDialog that created it.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxClickListener6 implements View.OnClickListener {

    public final BackgroundDataDialog owner;
    public final CheckBox checkBox;

    public CheckBoxClickListener6(BackgroundDataDialog owner, CheckBox checkBox) {
        this.owner = owner;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        this.onCheckClick(293601, view);
    }


    // Routes each operation code to its handler
    private Object onCheckClick(int op, Object... args) {
        switch(op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // toggle flips the current state, so a checked box becomes unchecked and a second
                // click restores it.
                checkBox.toggle();
                break;
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return this.onCheckClick(op, args);
    }
}
