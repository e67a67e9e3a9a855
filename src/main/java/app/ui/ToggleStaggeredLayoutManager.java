/*
 * A StaggeredGridLayoutManager whose vertical scrolling can be switched off. canScrollVertically
 * routes through handleEvent, where one branch allows scrolling only when scrollEnabled is set and
 * the parent class agrees, and another branch stores a boolean argument into the flag. Both
 * constructors start with scrolling enabled.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ToggleStaggeredLayoutManager extends StaggeredGridLayoutManager {
    public boolean scrollEnabled;

    @Override
    public boolean canScrollVertically() {
        return (boolean) handleEvent(611651);
    }

    public Object dispatch(int verb, Object... args) {
        return handleEvent(verb, args);
    }

    public ToggleStaggeredLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.scrollEnabled = true;
    }

    public ToggleStaggeredLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        this.scrollEnabled = true;
    }

    private Object handleEvent(int verb, Object... rest) {
        switch (verb % (0x2d86ed1b ^ SeedSource.seed())) {
            case 41:
                // && short-circuits, so the parent check is skipped while scrolling is disabled.
                return Boolean.valueOf(this.scrollEnabled && super.canScrollVertically());
            case 184:
                // rest[0] must be a non-null Boolean; unboxing null throws NullPointerException.
                this.scrollEnabled = (boolean) rest[0];
                return null;
        }
        return null;
    }
}
