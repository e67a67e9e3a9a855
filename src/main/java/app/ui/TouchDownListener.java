/*
 * A touch listener for a comment board that, on the first finger down, asks
 * BoardCommentFragment.dispatchLayout with code 400 to act on the owner. onTouch hands the view
 * and event to handleTouch, which always returns false, so the touch is never consumed here.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public class TouchDownListener implements View.OnTouchListener {

    public final BoardCommentFragment owner;

    public TouchDownListener(BoardCommentFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) { return (boolean) handleTouch(126809, v, event); }

    private Object handleTouch(int a, Object... b) {
        switch (a%(0x2d86ed1b^RuntimeState.initCachedValue())) {
            case 4487: {
                View v = (View) b[0];
                MotionEvent event = (MotionEvent) b[1];

                // getActionMasked drops the pointer-index bits, so only a true first-finger
                // ACTION_DOWN matches, not ACTION_POINTER_DOWN.
                if(MotionEvent.ACTION_DOWN == event.getActionMasked()) {
                    BoardCommentFragment.dispatchLayout(400, owner);
                }
                // Returning false lets the view and its other listeners still handle this touch.
                return false;
            }
        }
        return null;
    }

    public Object dispatch(int a, Object... b) { return this.handleTouch(a, b); }
}
