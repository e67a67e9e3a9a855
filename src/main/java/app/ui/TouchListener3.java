/*
 * Touch listener for an UrgentNoticeDialog. Its handler's only case returns false, which leaves
 * every touch it handles unconsumed so the view's normal touch handling still runs.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public class TouchListener3 implements View.OnTouchListener {
    public TouchListener3(UrgentNoticeDialog urgentNoticeDialog) {owner = urgentNoticeDialog;}

    public Object dispatch(int op, Object... params) {
        return handleTouch(op, params);
    }

    private Object handleTouch(int op, Object... params) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4487:
                View v = (View) params[0];
                MotionEvent event = (MotionEvent) params[1];
                return false;
        }
        return null;
    }

    public final UrgentNoticeDialog owner;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The handler's result is unboxed, so the op code must land on the case that returns a
        // Boolean; a null from an unmatched code would fail at booleanValue().
        return ((Boolean) handleTouch(616097, v, event)).booleanValue();
    }
}
