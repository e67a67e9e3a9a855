/*
 * Touch listener that forwards each view and motion event to DocViewActivity's static action
 * dispatch and returns its boolean as the consumed flag.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener5 implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returning true consumes the event, so the later events of the same gesture keep coming
        // to this listener.
        return (boolean) dispatch(0x52d3f, new Object[]{view, event});
    }
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4487 /* u1187 */: {
        // args: (View, MotionEvent)
                return ((Boolean) DocViewActivity.dispatchAction2(0x389ce, new Object[]{(View) args[0], (MotionEvent) args[1]})).booleanValue();
            }
        }
        return null;
    }

}
