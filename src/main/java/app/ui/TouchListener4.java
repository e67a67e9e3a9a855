/*
 * Stateless touch listener that forwards each view and event to ActionTarget.onTouchAction and
 * returns that Boolean as the consumed flag.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener4 implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The unboxing throws NullPointerException if dispatch returns null, which the default
        // case does for any remainder other than 4487.
        return ((Boolean) dispatch(635411, v, event)).booleanValue();
    }

    public Object dispatch(int code, Object... args) {
        return handleTouch(code, args);
    }

    private Object handleTouch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4487:
                return ((Boolean) ActionTarget.onTouchAction(618171, (View) args[0], (MotionEvent) args[1])).booleanValue();
            default:
                return null;
        }
    }
}
