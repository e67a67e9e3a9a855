/*
 * Passes a click to the owner ParallelRouteFragment. onClick gives handle a fixed code, and
 * handle's single case calls ParallelRouteFragment.dispatchStatic with the owner.
 */
package app.ui;

import android.view.View;

public class OwnerClickListener4 implements View.OnClickListener {

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    private Object handle(int code, Object... args) {
        // The case is chosen by the remainder of code modulo a value mixed with
        // RuntimeState.initCachedValue(); any other code does nothing.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View)args[0];
                ParallelRouteFragment.dispatchStatic(51508, owner);
                return null;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        this.handle(512493, view);
    }
    public OwnerClickListener4(ParallelRouteFragment owner) {
        this.owner = owner;
    }
    public final ParallelRouteFragment owner;
}
