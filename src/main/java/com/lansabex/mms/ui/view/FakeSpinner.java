/*
 * A Spinner that only displays its selection: onTouchEvent and performClick return true without
 * calling super, so user input cannot open it, and any background set on it is wrapped in a
 * drawable that tints by enabled state.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Spinner;

import com.lansabex.mms.ui.R;

import app.ui.ThemeResources;

public class FakeSpinner extends Spinner {

    public FakeSpinner(Context context) {
        super(context);
    }

    public FakeSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackground(Drawable background) {
        // The given drawable becomes the single layer of the wrapper, so state changes can swap
        // its color filter.
        super.setBackground(new FakeSpinnerBackgroundDrawable(background));
    }

    @Override
    public void setSelection(int position, boolean animate) {
        super.setSelection(position, animate);
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every touch without calling super stops a touch from opening the dropdown.
        return true;
    }

    @Override
    public boolean performClick() {
        return true;
    }

    public class FakeSpinnerBackgroundDrawable extends LayerDrawable {

        /**
         * Filter colors are read from ThemeResources once per drawable; SRC_ATOP tints only pixels
         * the layer draws.
         */
        public ColorFilter _defaultFilter = new PorterDuffColorFilter(ThemeResources.getInstance().getIntValue(R.color.printer_spinner_arrow_color), PorterDuff.Mode.SRC_ATOP);
        public ColorFilter _disabledFilter = new PorterDuffColorFilter(ThemeResources.getInstance().getIntValue(R.color.printer_spinner_arrow_color_disable), PorterDuff.Mode.SRC_ATOP);
        public ColorFilter _pressedFilter = new PorterDuffColorFilter(ThemeResources.getInstance().getIntValue(R.color.black_opacity_40), PorterDuff.Mode.SRC_OVER);

        public FakeSpinnerBackgroundDrawable(Drawable background) {
            super(new Drawable[] {background});
        }

        /**
         * Example: states {state_enabled} give the default filter, states without state_enabled
         * give the disabled filter, and enabled plus pressed also give the default filter. A null
         * array changes nothing.
         */
        @Override
        public boolean onStateChange(int[] states) {
            if (states != null) {
                boolean enabled = false;
                boolean pressed = false;
                for (int state : states) {
                    if (state == android.R.attr.state_enabled) {
                        enabled = true;
                    } else if (state == android.R.attr.state_pressed) {
                        pressed = true;
                    }
                }

                // mutate before setColorFilter keeps the filter from spreading to other drawables
                // that share the same constant state.
                this.mutate();
                if (enabled && pressed) {
                    this.setColorFilter(_defaultFilter);
                } else if (!enabled) {
                    this.setColorFilter(_disabledFilter);
                } else {
                    this.setColorFilter(_defaultFilter);
                }

                this.invalidateSelf();
            }

            return super.onStateChange(states);
        }
    }

}
