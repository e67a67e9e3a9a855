/*
 * Swallows every touch on the views it is attached to: onTouch routes through the dispatch, whose
 * only active branch returns true, so Android treats each event as consumed and the view's own
 * touch and click handling do not run.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public class ConsumingTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return (Boolean) dispatch(384329, v, event);
    }

    public Object dispatch(int action, Object... values) {
        return process(action, values);
    }

    private Object process(int action, Object... values) {
        Object entity;

        switch (action % (0x2d86ed1b ^ RuntimeState
                .initCachedValue())) {
            case 4487:
                View v = (View) values[0];
                MotionEvent event = (MotionEvent) values[1];

                entity = true;

                break;
            default:
                return null;
        }
        return entity;
    }
}
