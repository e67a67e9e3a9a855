/*
 * Window-insets listener that turns system bar, display cutout and keyboard insets into padding on
 * its view, then consumes the bar and cutout insets. onApplyWindowInsets routes to handle, which
 * does this on case 3805. Any other case returns null, and the cast passes that null through.
 * WindowInsets.Type and Builder.setInsets need API level 30 or higher.
 */
package app.ui;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;


public class InsetsPaddingListener2 implements View.OnApplyWindowInsetsListener {
    public final InsertLockFidoActivity owner;

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return (WindowInsets) handle(203383, view, windowInsets);
    }

    public InsetsPaddingListener2(InsertLockFidoActivity insertLockFidoActivity) {
        this.owner = insertLockFidoActivity;
    }

    // Routes calls by code; the divisor depends on a runtime value.
    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3805:
                {
                    View view = (View) args[0];
                    WindowInsets windowInsets = (WindowInsets) args[1];
                    int types = WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout();
                    Insets insets = windowInsets.getInsets(types);
                    int bottom = insets.bottom;
                    // With the keyboard visible, the bottom padding is the larger of the
                    // bar/cutout bottom and the keyboard bottom, so 48 and 900 give 900. With the
                    // keyboard hidden, it stays 48.
                    int paddingBottom = windowInsets.isVisible(WindowInsets.Type.ime())
                            ? Math.max(bottom, windowInsets.getInsets(WindowInsets.Type.ime()).bottom) : bottom;
                    // Top padding is forced to 0, so the top bar inset is never applied here.
                    view.setPadding(insets.left, 0, insets.right, paddingBottom);
                    // Setting these types to Insets.NONE on a copy means children see zero bar and
                    // cutout insets and do not pad a second time. The ime inset is left unchanged.
                    return new WindowInsets.Builder(windowInsets).setInsets(types, Insets.NONE).build();
                }
            default:
                return null;
        }
    }
}
