/*
 * Relays a popup dismissal to the owning PenColorPicker as one static call; the dismiss event
 * carries no data, so an empty argument array is passed.
 */
package app.ui;

import android.widget.PopupWindow;

public final class DismissListener6 implements PopupWindow.OnDismissListener {
    public final PenColorPicker owner;

    public Object dispatch(int i, Object... objArr) {
        return handleDismiss(i, objArr);
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        handleDismiss(68359, new Object[0]);
    }

    public DismissListener6(PenColorPicker owner) {
        this.owner = owner;
    }

    private Object handleDismiss(int i, Object... objArr) {
        // A remainder of 3979 is the only case that acts; other op codes return null.
        switch (i % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 3979:
                PenColorPicker.dispatchStatic(296153, this.owner);
                return null;
            default:
                return null;
        }
    }
}
