/*
 * Reacts to a popup window being dismissed by passing the anchor view and the ActionTarget owner
 * to ActionTarget's static keyed dispatcher under key 96725.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A listener to perform some action when the popups are "dismissed".
 * 팝업 dismiss listener
 */
public final class PopupDismissListener2 implements PopupWindow.OnDismissListener
{
    public final View anchor;
    public final ActionTarget owner;

    public Object dispatch(final int n, final Object... array) {
        return this.handleDismiss(n, array);
    }

    @Override
    public final void onDismiss() {
        handleDismiss(570523);
    }

    public PopupDismissListener2(final View anchor, final ActionTarget owner) {
        super();
        this.anchor = anchor;
        this.owner = owner;
    }

    /**
     * onDismiss passes no arguments; only a remainder of 3979 under the DispatchSeed-derived
     * divisor triggers the call, and other keys return null.
     */
    private Object handleDismiss(final int type, final Object... array) {
        switch(type % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3979:
                ActionTarget.dispatchStatic(96725, anchor,owner);
                return null;
            default:
                return null;
        }
    }
}
