/*
 * Click listener that queries its FavoriteDetailView owner through a static op for a boolean. Only
 * when that result is false does it call a second op on the owner.
 */
package app.ui;

import android.view.View;

public class ToggleClickListener7 implements View.OnClickListener {
    public final FavoriteDetailView owner;

    public ToggleClickListener7(FavoriteDetailView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        handle(42519, view);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 3891: {
                View view = (View) args[0];
                // The result is unboxed, so this op must return a non-null Boolean.
                boolean enabled = (Boolean) FavoriteDetailView.dispatchStatic(489291, owner);
                if (!enabled) {
                    FavoriteDetailView.dispatchStatic(630943, owner);
                }
            }
            break;
        }
        return null;
    }
}
