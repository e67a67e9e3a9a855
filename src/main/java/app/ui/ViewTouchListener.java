/*
 * Passes each touch on a view to PenColorPicker.dispatchStatic together with the picker given at
 * construction, and returns that call's Boolean as the consumed flag.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchListener implements View.OnTouchListener {
    public final PenColorPicker controller;

    public ViewTouchListener(PenColorPicker controller) {
        this.controller = controller;
    }


    @Override
    public final boolean onTouch(View view, MotionEvent e) {
        // onTouch unboxes the result, so it depends on dispatch reaching the case that returns a
        // Boolean rather than the null default.
        return (Boolean) dispatch(435833, view, e);
    }

    public Object dispatch(int action, Object... data) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4487:
                View view = (View) data[0];
                MotionEvent e = (MotionEvent) data[1];
                return ((Boolean) PenColorPicker.dispatchStatic(515047, controller, view, e)).booleanValue();
            default:
                return null;
        }
    }
}
