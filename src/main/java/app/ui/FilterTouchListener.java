package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands each touch to WholeSheetActivity.dispatchStatic with code 212569, together with the view
 * and the event. The Boolean it returns, which tells whether the touch was consumed, is passed
 * back unchanged once the dispatcher lands on case 4487.
 */
public final class FilterTouchListener implements View.OnTouchListener {

    private Object dispatchPrivate(int hashParam, Object...args) {
        int hash = 0x2d86ed1b;
        switch ((hashParam % (hash ^ KeyProvider.getKey()))) {
            case 4487:
                return ((Boolean) WholeSheetActivity.dispatchStatic(212569, (View) args[0], (MotionEvent) args[1])).booleanValue();
            default:
                return null;
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) { return (boolean) dispatchPrivate(249131, v, event);
    }

    public Object dispatch(int p1, Object...args) {
        return dispatchPrivate(p1, args);
    }
}
