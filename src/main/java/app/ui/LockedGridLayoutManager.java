/*
 * Grid layout manager for a CalendarAdapter whose canScrollVertically answer comes from
 * handleCanScroll. The matching branch returns false, so the grid does not scroll vertically.
 */
package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class LockedGridLayoutManager extends GridLayoutManager {
    public final CalendarAdapter owner;

    public LockedGridLayoutManager(CalendarAdapter owner, Context context, int spanCount) {
        super(context, spanCount);
        this.owner = owner;
    }

    private Object handleCanScroll(int key, Object... args) {
        switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 41:
                return false;
        }
        return null;
    }

    @Override
    public boolean canScrollVertically() {
        // If the key misses case 41, the handler returns null and the Boolean unboxing here throws
        // NullPointerException.
        return (Boolean) handleCanScroll(495767);
    }

    public Object dispatch(int key, Object... args) {
        return handleCanScroll(key, args);
    }
}
