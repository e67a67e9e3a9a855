/*
 * Relays a view's layout-change callback to the DocViewActivity held in target. onLayoutChange
 * packs its nine arguments into one action call. The private switch unpacks them in the same order
 * and passes them, with target, to DocViewActivity.dispatchAction2.
 */
package app.ui;

import android.view.View;

/** Forwards layout change callbacks to the target activity. */
public final class LayoutChangeForwarder2 implements View.OnLayoutChangeListener {
    public final DocViewActivity target;

    public Object dispatch(int action, Object... args) {
        return dispatchLayout(action, args);
    }

    @Override
    public final void onLayoutChange(android.view.View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The arguments are forwarded in listener order: view, new bounds, then old bounds.
        dispatchLayout(461243, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    public LayoutChangeForwarder2(DocViewActivity target) {
        this.target = target;
    }

    private Object dispatchLayout(int action, Object... args) {
        // The action code is taken modulo a value derived from RuntimeState.initCachedValue().
        // Only case 4145 acts, so any other action returns null and does nothing.
        switch (action % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 4145:
                android.view.View v = (android.view.View) args[0];
                // Each bound must arrive boxed as an Integer in its listener position, or the
                // unboxing cast throws ClassCastException.
                int left = (int) args[1];
                int top = (int) args[2];
                int right = (int) args[3];
                int bottom = (int) args[4];
                int oldLeft = (int) args[5];
                int oldTop = (int) args[6];
                int oldRight = (int) args[7];
                int oldBottom = (int) args[8];
                DocViewActivity.dispatchAction2(186821, target, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
        }
        return null;
    }
}
