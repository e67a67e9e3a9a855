/*
 * A single-layer LayerDrawable wrapping one widget drawable. On each state change with a non-null
 * state array, it applies or removes a dark gray SRC_ATOP filter, depending on mIsWhite, and
 * resets alpha to fully opaque. isStateful returns true so that views pass state changes through
 * to onStateChange.
 */
package com.lansabex.mms.ui.view.scrollview;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class WidgetRadioButtonDrawable extends LayerDrawable {
    public final ColorFilter checkedFilter = new PorterDuffColorFilter(Color.parseColor("#FF444444"),
            PorterDuff.Mode.SRC_ATOP);
    /**
     * False only when the caller passes isNormalMode false. In that case the gray filter is
     * applied.
     */
    public boolean mIsWhite;

    public WidgetRadioButtonDrawable(Drawable widgetDrawable, boolean isNormalMode) {
        super(new Drawable[]{widgetDrawable});
        mIsWhite = isNormalMode;
    }

    public WidgetRadioButtonDrawable(Drawable widgetDrawable) {
        this(widgetDrawable, true);
    }

    @Override
    public boolean onStateChange(int[] states) {
        if (states != null) {
            // mutate comes first so that the filter and alpha changes do not spread to drawables
            // that share constant state with this one.
            mutate();
            if (!mIsWhite) {
                setColorFilter(checkedFilter);
            } else {
                clearColorFilter();
            }

            // Forces full opacity on every state change, overriding any alpha set earlier.
            setAlpha(255);
            invalidateSelf();
        }
        return super.onStateChange(states);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

}
