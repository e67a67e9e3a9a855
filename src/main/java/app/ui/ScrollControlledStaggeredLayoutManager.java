/*
 * StaggeredGridLayoutManager whose vertical scrolling can be switched off. canScrollVertically
 * goes through handle. Case 41 returns scrollEnabled AND the superclass answer, and case 184
 * stores its Boolean argument in scrollEnabled. Both constructors start with scrolling on.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ScrollControlledStaggeredLayoutManager extends StaggeredGridLayoutManager {
    public boolean scrollEnabled;

    @Override
    public boolean canScrollVertically() {
        // The cast unboxes the result, so a code that misses case 41 yields null and throws
        // NullPointerException here.
        return (Boolean) handle(386321);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public ScrollControlledStaggeredLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        this.scrollEnabled = true;
    }

    public ScrollControlledStaggeredLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.scrollEnabled = true;
    }

    // Routes calls by code; the divisor depends on a runtime value.
    private Object handle(int code, Object... args) {
        Boolean result = null;
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 41:
                // The && short-circuits, so while scrolling is disabled the superclass is never
                // asked.
                result = this.scrollEnabled && super.canScrollVertically();
                break;
            case 184:
                this.scrollEnabled = (Boolean) args[0];
                break;
            default:
                return null;
        }
        return result;
    }
}
