/*
 * Window-insets listener that hands each view and its insets, together with the host
 * LookupCardFragment2, to that fragment class's static dispatcher. Whatever the dispatcher returns
 * is passed back to the framework as the result of onApplyWindowInsets.
 */
package app.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener3 implements OnApplyWindowInsetsListener {

    private Object handleInsets(int sel, Object... args) {
        switch (sel % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3806:
                View view = (View) args[0];
                WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) args[1];
                // The value is cast, not copied or checked, so the fragment's handler alone
                // decides which insets are consumed or passed on.
                return (WindowInsetsCompat) LookupCardFragment2.dispatchStatic(32479, this.host, view, windowInsetsCompat);
            default:
                return null;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return (WindowInsetsCompat) this.handleInsets(287078, view, windowInsetsCompat);
    }

    public Object dispatch(int sel, Object... args) {
        return this.handleInsets(sel, args);
    }

    public final LookupCardFragment2 host;

    public InsetsListener3(LookupCardFragment2 lookupCardFragment2) {
        this.host = lookupCardFragment2;
    }
}
