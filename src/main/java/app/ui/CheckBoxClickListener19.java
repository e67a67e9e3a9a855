/*
 * Lets a clicked view toggle a given CheckBox, so a larger area can act as the touch target for
 * that box. The listener also stores a fragment reference. The click is routed through handle,
 * which picks the case from the id modulo a divisor computed at run time.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxClickListener19 implements View.OnClickListener {
    public final CheckBox    checkBox;
    public final LookupFragment fragment;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void onClick(View view) {
        handle(300039, view);
    }

    public CheckBoxClickListener19(LookupFragment byTypeFragment, CheckBox checkBox) {
        this.fragment = byTypeFragment;
        this.checkBox = checkBox;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) args[0];
                    // toggle() flips the checked state and fires the box's own change listener,
                    // just as a direct tap would.
                    this.checkBox.toggle();
                    return null;
                }
            default:
                return null;
        }
    }
}
