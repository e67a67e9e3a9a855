/*
 * A touch listener that forwards each view and event to the static accessState of its
 * ActionTarget. It returns that Boolean as onTouch's result, which tells Android whether the touch
 * was consumed.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchListener2 implements View.OnTouchListener {
    public final ActionTarget owner;

    public Object dispatch(int n, Object...objects) {
        switch (n % (0x2d86ed1b ^ RuntimeState.cachedValue())){
            case 4487:
                View view = (View)objects[0];
                MotionEvent motionEvent = (MotionEvent)objects[1];
                return ((Boolean) ActionTarget.accessState(470094, owner, view, motionEvent)).booleanValue();
        }
        return null;
    }

    public ViewTouchListener2(ActionTarget actionTarget) {
        this.owner = actionTarget;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return (Boolean) dispatch(596783, view, motionEvent);
    }
}
