/*
 * Handles view clicks and generic dispatch calls through one private handler. The handler reduces
 * a call id modulo a value derived at run time and switches on the result; every path returns
 * null.
 */
package app.ui;

import android.view.View;

public class ClickOwnerListener implements View.OnClickListener {
    public final ClickOwner owner;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void onClick(View view) {
        handle(3891, view);
    }

    public ClickOwnerListener(ClickOwner owner) {
        this.owner = owner;
    }

    private Object handle(int id, Object... args) {
        // The modulus is 0x2d86ed1b XORed with RuntimeState's cached value, so the case a fixed id
        // reaches depends on that runtime value.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View paramView = (View) args[0];
                    return null;
                }
            default:
                return null;
        }
    }
}
