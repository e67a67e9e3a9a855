/*
 * On click, asks the owning widget-order fragment to act by passing it to the fragment's static
 * dispatchStatic with a fixed code.
 */
package app.ui;

import android.view.View;

public class ResetClickListener2 implements View.OnClickListener {
    public final HomeWidgetOrderFragment owner;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handle(61833, view);
    }

    public ResetClickListener2(HomeWidgetOrderFragment homeWidgetOrderFragment) {
        this.owner = homeWidgetOrderFragment;
    }

    private Object handle(int i, Object... objArr) {
        // The click code is reduced modulo a RuntimeState-derived divisor. Only a remainder of
        // 3891 calls the fragment; others return null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) objArr[0];
                HomeWidgetOrderFragment.dispatchStatic(579426, this.owner);
                return null;
            default:
                return null;
        }
    }
}
