/*
 * Window-insets listener for a BoardCommentFragment. When insets are applied, it gets the
 * fragment's FrameLayout through dispatchLayout. If the layout exists, it passes the IME bottom
 * inset and then a stored integer, with the view, back through further dispatchLayout codes. It
 * returns the same WindowInsets object it received.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public class InsetsListener4 implements View.OnApplyWindowInsetsListener {
    public final BoardCommentFragment fragment;

    public InsetsListener4(BoardCommentFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int op, Object... args) {
        return applyInsets(op, args);
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return (WindowInsets) applyInsets(151879, view, windowInsets);
    }

    private Object applyInsets(int op, Object... args) {
        switch (op % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3805 /* 3805 */:
                View view = (View) args[0];
                WindowInsets windowInsets = (WindowInsets) args[1];
                FrameLayout frameLayout = (FrameLayout) BoardCommentFragment.dispatchLayout(77669, this.fragment);
                // With no FrameLayout, nothing is adjusted, but the insets are still returned to
                // the caller.
                if (frameLayout != null) {
                    BoardCommentFragment boardCommentFragment = this.fragment;
                    BoardCommentFragment.dispatchLayout(154900, boardCommentFragment, Integer.valueOf(InsetsHelper.getImeInsetBottom(windowInsets)));
                    // Runs after the IME bottom inset is handed to the fragment. It reads an
                    // integer from the fragment under another code and applies it together with
                    // the view.
                    BoardCommentFragment.dispatchLayout(534751, boardCommentFragment, view, ((Integer) BoardCommentFragment.dispatchLayout(425291, boardCommentFragment)).intValue());
                }
                return windowInsets;
            default:
                return null;
        }
    }
}
