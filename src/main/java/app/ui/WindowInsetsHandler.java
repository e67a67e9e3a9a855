package app.ui;

import android.view.View;
import android.view.WindowInsets;

/** Passes the window insets a view receives to its BottomInsetPadder, which pads the view by them. */
public class WindowInsetsHandler implements View.OnApplyWindowInsetsListener {
    public final BottomInsetPadder owner;

    public WindowInsetsHandler(BottomInsetPadder owner) {
        this.owner = owner;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return (WindowInsets) BottomInsetPadder.dispatchStatic(407744, owner, view, insets);
    }
}
