package app.ui;

import android.widget.PopupWindow;

/**
 * Popup dismiss listener that passes its owner and a keepState flag, fixed at construction, to
 * ViewerHost.dispatchStatic with command 302716.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final boolean keepState;
    public final ViewerHost owner;

    public PopupDismissListener(ViewerHost owner, boolean keepState) {
        this.owner = owner;
        this.keepState = keepState;
    }

    private Object onPopupDismissed(int action, Object... args) {
        // onDismiss passes 3979 itself, so the owner is called only when the runtime divisor's
        // magnitude exceeds 3979 and the remainder stays 3979.
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3979:
                ViewerHost.dispatchStatic(302716, this.owner, this.keepState);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return onPopupDismissed(n, args);
    }

    @Override
    public final void onDismiss() {
        dispatch(3979, new Object[0]);
    }
}
