/*
 * Mirrors pointer hover onto a view's hovered and selected states. onHover forwards the view and
 * event to dispatchHover, which picks its branch from the remainder of the dispatch code divided
 * by a value derived from RuntimeState.initCachedValue().
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public class HoverHighlightListener implements View.OnHoverListener {

    public Object dispatch(int code, Object... args) {
        return dispatchHover(code, args);
    }

    @Override
    public boolean onHover(View view, MotionEvent event) {
        return (Boolean) dispatchHover(29846, view, event);
    }

    // Selects the action to run from the dispatch code
    private Object dispatchHover(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4094: {
                View view = (View) args[0];
                MotionEvent event = (MotionEvent) args[1];
                // Masking with 255 keeps only the action bits and drops the pointer index. 9 is
                // hover enter and 10 is hover exit, so other hover moves change nothing.
                int action = event.getAction() & 255;
                if (action != 9) {
                    if (action == 10) {
                        view.setHovered(false);
                        view.setSelected(false);
                    }
                } else {
                    view.setHovered(true);
                    view.setSelected(true);
                }
                // Returning false leaves the event unconsumed, so the view's own hover handling
                // still runs.
                return false;
            }
        }
        return null;
    }
}
