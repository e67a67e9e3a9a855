/*
 * Attached for SkeletonLoader to take over touches on a view. onTouch and dispatch both route to
 * onTouchImpl, whose only real case returns true, which tells Android the touch was consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public class TouchListener implements View.OnTouchListener {
    public final SkeletonLoader owner;

    public TouchListener(SkeletonLoader owner) {
        this.owner = owner;
    }

    private Object onTouchImpl(int selector, Object... objArr) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // The view and event are read but not inspected, so the answer is the same for every
            // touch position and action.
            case 4487:
                // Consume every touch event
                View view = (View) objArr[0];
                MotionEvent motionEvent = (MotionEvent) objArr[1];
                return true;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... objArr) {
        return onTouchImpl(selector, objArr);
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The result is unboxed, so this relies on its selector reaching the case that returns
        // true. Any other case returns null and would throw NullPointerException here.
        return ((Boolean) onTouchImpl(326387, view, motionEvent)).booleanValue();
    }
}
