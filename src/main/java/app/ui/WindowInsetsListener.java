/*
 * Window insets listener that returns the insets it receives without changing them.
 * onApplyWindowInsets passes the view and the insets, under a fixed code, to the private handler,
 * which chooses its case by the code modulo a value derived at runtime.
 */
package app.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public Object dispatch(int code, Object... args) {
        return handleInsets(code, args);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) handleInsets(100376, v, insets);
        return windowInsetsCompat;
    }

    private Object handleInsets(int code, Object... args) {
        Object obj = null;
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3806:
                // Insets are passed through unchanged.
                View v = (View) args[0];
                obj = (WindowInsetsCompat) args[1];
                break;
        }
        // A code that matches no case returns null.
        return obj;
    }
}
