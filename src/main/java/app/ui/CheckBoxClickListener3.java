/*
 * Lets another view act as the tap target for a CheckBox in HomeActivityBase. A click on that view
 * is routed through dispatch, and the handled case re-fires the click on the stored box.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxClickListener3 implements View.OnClickListener {
    public final HomeActivityBase owner;
    public final CheckBox checkBox;

    public CheckBoxClickListener3(HomeActivityBase owner, CheckBox checkBox) {
        this.owner = owner;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        dispatch(164841, view);
    }

    public Object dispatch(int functionCode, Object... args) {
        switch (functionCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // Breaking out of the switch instead of returning is what lets this case reach the
                // performClick below; every other remainder returns early.
                break;
            default:
                return null;
        }
        // performClick runs the box's own click handling, so it toggles and notifies its listeners
        // as a direct tap would.
        checkBox.performClick();
        return null;
    }
}
