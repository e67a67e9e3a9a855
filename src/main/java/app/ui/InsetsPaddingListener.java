/*
 * Window-insets listener for the daily schedule pager dialog. It pads the given view's bottom by
 * the navigation bar inset and returns the insets unconsumed, so the view's children still receive
 * them.
 */
package app.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public class InsetsPaddingListener implements OnApplyWindowInsetsListener {

    public final DailySchedulePagerDialog host;

    public InsetsPaddingListener(DailySchedulePagerDialog host) {
        this.host = host;
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        return (WindowInsetsCompat) invoke(570350, view, windowInsets);
    }

    private Object invoke(int code, Object... args) {
        // Only a remainder of 3806 applies the padding; any other code returns null, which
        // onApplyWindowInsets would pass back to the framework.
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3806: {
                View view = (View) args[0];
                WindowInsetsCompat windowInsets = (WindowInsetsCompat) args[1];
                Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
                // Left, top and right padding are set to 0, overwriting any padding given
                // elsewhere; a navigation bar inset of 48 px yields a bottom padding of 48.
                view.setPadding(0, 0, 0, systemBars.bottom);
                return windowInsets;
            }
            default:
                return null;
        }
    }


}
