/*
 * Window insets listener that hands each insets pass, with its view and insets, to
 * BaseDocActivity.applyWindowInsets. The owning activity and the margin parameters captured at
 * construction go along with it, and whatever that call yields is returned as the resulting
 * insets. The work runs through process, which picks a branch from the remainder of the code
 * against a key-derived divisor.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsMarginListener implements OnApplyWindowInsetsListener {
    public final BaseDocActivity owner;
    /**
     * Held for the listener's lifetime and passed unchanged to the activity helper on every insets
     * pass.
     */
    public final ViewGroup.MarginLayoutParams layoutParams;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return (WindowInsetsCompat) process(621854, view, windowInsetsCompat);
    }

    public Object dispatch(int i, Object... objArr) {
        return process(i, objArr);
    }

    public InsetsMarginListener(BaseDocActivity baseDocActivity, ViewGroup.MarginLayoutParams marginLayoutParams) {
        this.owner = baseDocActivity;
        this.layoutParams = marginLayoutParams;
    }

    private Object process(int i, Object... objArr) {
        // An unmatched remainder returns null, and onApplyWindowInsets then returns that null as
        // the insets.
        switch (i % (0x2D86ED1B ^ KeyProvider.getKey())) {

            case 3806:
                View view = (View) objArr[0];
                WindowInsetsCompat windowInsetsCompat = (WindowInsetsCompat) objArr[1];
                return (WindowInsetsCompat) BaseDocActivity.applyWindowInsets(218934, this.owner, this.layoutParams, view, windowInsetsCompat);
            default:
                return null;
        }
    }
}
