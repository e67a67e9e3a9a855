/*
 * Forwards a click to ActionTarget's static invoke entry, passing a fixed action code, the owning
 * target and the clicked view. The listener keeps no state beyond that owner.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener5 implements View.OnClickListener {
    public final ActionTarget owner;

    public ItemClickListener5(ActionTarget f) {
        this.owner = f;
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public final void onClick(View v) {
        handle(467427, v);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                ActionTarget.invoke(193268, this.owner, v);
                return null;
            }
            default:
                return null;
        }
    }
}
