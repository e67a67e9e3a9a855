/*
 * Click listener that hands the clicked view, together with its owning ActionTarget, to
 * ActionTarget.dispatchStatic through a numeric-selector dispatch method.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener37 implements View.OnClickListener {
    public final ActionTarget owner;

    public Object dispatch(int i, Object... args) {
        // Which case runs depends on the selector taken modulo a divisor computed at run time from
        // RuntimeState.initCachedValue(); any other result falls to default and returns null with
        // no effect.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                ActionTarget.dispatchStatic(154671, this.owner, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(254973, view);
    }

    public ActionClickListener37(ActionTarget owner) {
        this.owner = owner;
    }
}
