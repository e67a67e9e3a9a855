/*
 * Colors the target view during drag events for a route edit fragment. Each event handled by route
 * paints it sky blue, and when the action code is 1 it is repainted orange. The handling branch
 * returns false.
 */
package app.ui;

import android.view.DragEvent;
import android.view.View;

import com.lansabex.mms.ui.R;

public class DragHighlightListener implements View.OnDragListener {
    public final RouteEditFragment fragment;

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        return ((Boolean) route(525474, view, dragEvent)).booleanValue();
    }

    private Object route(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3996:
                View view = (View) args[0];
                DragEvent dragEvent = (DragEvent) args[1];
                view.setBackgroundResource(R.color.sky_blue);
                // Action 1 is DragEvent.ACTION_DRAG_STARTED, so the orange set here replaces the
                // blue set just above.
                if (dragEvent.getAction() == 1) {
                    view.setBackgroundResource(R.color.cc_orange);
                }
                // Returning false to ACTION_DRAG_STARTED tells Android the view does not accept
                // this drag, so it gets no further events for it.
                return false;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    public DragHighlightListener(RouteEditFragment fragment) {
        this.fragment = fragment;
    }
}
