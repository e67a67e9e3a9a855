/*
 * A touch listener that always reports touches as handled. onTouch passes the view and event into
 * an opcode switch whose single case returns true, so the event is treated as consumed and goes no
 * further.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public class ConsumeTouchListener implements View.OnTouchListener {
    public final IndividualHomeFragment owner;

    public ConsumeTouchListener(IndividualHomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The dispatcher must give back a Boolean here, because the result is unboxed directly.
        return (Boolean) handleEvent(513089, view, event);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleEvent(opcode, args);
    }

    private Object handleEvent(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4487: {
                View view = (View) args[0];
                MotionEvent event = (MotionEvent) args[1];
                // Returning true marks the touch as consumed, so later handlers for this view do
                // not receive it.
                return true;
            }
            default:
                return null;
        }
    }
}
