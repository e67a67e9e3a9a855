/*
 * Wraps one drawable in a LayerDrawable and tints it by focus: the focused underline color filter
 * when the state set contains state_focused, otherwise the default filter. isStateful and
 * onStateChange share one op-code switch.
 */
package app.ui;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.lansabex.mms.ui.R;

public class UnderlineDrawable extends LayerDrawable {

    public final TaskApprovalFragment owner;
    /**
     * SRC_IN keeps the wrapped drawable's shape and coverage but replaces its color with the theme
     * color, so only the tint differs between states.
     */
    public ColorFilter focusFilter = new PorterDuffColorFilter(ThemeResources.getInstance().getIntValue(R.color.approval_item_approved_input_underline_focused), PorterDuff.Mode.SRC_IN);
    public ColorFilter defaultFilter = new PorterDuffColorFilter(ThemeResources.getInstance().getIntValue(R.color.approval_item_approved_input_underline_default), PorterDuff.Mode.SRC_IN);

    public UnderlineDrawable(TaskApprovalFragment owner, Drawable drawable) {
        super(new Drawable[]{drawable});
        this.owner = owner;
    }

    @Override
    public boolean isStateful() {
        // Returning true makes the framework deliver state changes to onStateChange; the Boolean
        // is unboxed, so a switch falling to default, which yields null, would throw.
        return (Boolean) this.resolveState(618050);
    }

    @Override
    public boolean onStateChange(int[] stateArray) {
        return (Boolean) this.resolveState(94568, stateArray);
    }


    // Routes each operation code to its handler
    private Object resolveState(int op, Object... args) {
        Object result;
        switch(op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                result = true;
                break;
            case 4436:
                int[] stateArray = (int[]) args[0];
                // A null state array skips the tint update but still reaches super.onStateChange.
                if (stateArray != null) {
                    boolean focused = false;
                    int[] states = stateArray;
                    int length = stateArray.length;
                    int index = 0;
                    // The whole array is scanned, so {state_enabled, state_focused} selects
                    // focusFilter, while {state_enabled} alone selects defaultFilter.
                    while (index < length) {
                        int stateItem = states[index];
                        if (stateItem == android.R.attr.state_focused) {
                            focused = true;
                        }
                        ++index;
                    }
                    // mutate comes before setting the filter so the tint is not shared with other
                    // drawables built from the same constant state.
                    this.mutate();
                    if (focused) {
                        this.setColorFilter(focusFilter);
                        // Alpha is reset to fully opaque in both branches, so focus changes only
                        // the color.
                        this.setAlpha(255);
                    } else {
                        this.setColorFilter(defaultFilter);
                        this.setAlpha(255);
                    }
                    this.invalidateSelf();
                }
                boolean changed = super.onStateChange(stateArray);
                result = changed;
                break;
            default:
                result = null;
        }
        return result;
    }

    public Object dispatch(int op, Object... args) {
        return this.resolveState(op, args);
    }
}
