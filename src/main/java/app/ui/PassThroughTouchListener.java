/*
 * Touch listener for a ScheduleView that never consumes events. Its handled branch returns false,
 * so Android keeps delivering each touch to the view's own handling.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public class PassThroughTouchListener implements View.OnTouchListener {
    public final ScheduleView owner;

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The result is unboxed, so only a branch returning a Boolean works here; the default
        // branch's null would throw on unboxing.
        return (Boolean) handleEvent(55991, view, motionEvent);
    }

    public PassThroughTouchListener(ScheduleView scheduleView) {
        this.owner = scheduleView;
    }

    private Object handleEvent(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4487:
                {
                    View view = (View) args[0];
                    MotionEvent motionEvent = (MotionEvent) args[1];
                    return false;
                }
            default:
                return null;
        }
    }
}
