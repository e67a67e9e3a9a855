/*
 * Clears the LookupFragment3's keyboardState on each touch of its view and lets the touch event
 * pass on.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public class TouchListener6 implements View.OnTouchListener {
    public final LookupFragment3 fragment;

    public TouchListener6(LookupFragment3 fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int key, Object... params) {
        return handleEvent(key, params);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The Boolean cast requires handleEvent to return a Boolean, which case 4487 does.
        return (Boolean) handleEvent(
                558155,
                v,
                event);
    }

    private Object handleEvent(int key, Object... params) {
        switch (key % (0x2d86ed1b ^ DispatchKey.get())) {
            case 4487: {
                View v = (View) params[0];
                MotionEvent event = (MotionEvent) params[1];
                // This writes the field directly, so the fragment sees 0 on its next read.
                fragment.keyboardState = 0;
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        }
        return null;
    }
}
