/*
 * Relays layout changes of a view to the comment activity. onLayoutChange packs the view and its
 * eight new and old bounds into varargs. handle picks its case by the selector modulo a
 * RuntimeState value, unpacks the values in the same order and hands them with the host to
 * CommentActivity.staticDispatch.
 */
package app.ui;

import android.view.View;

public final class LayoutChangeRelay implements View.OnLayoutChangeListener {
    public final CommentActivity host;

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    public LayoutChangeRelay(CommentActivity host) {
        this.host = host;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The argument order here must match the indexes unpacked in handle; the ints are boxed to
        // Integer by the varargs call.
        handle(641507, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    // The selector is reduced by a runtime modulus before picking the handler.
    private Object handle(int selector, Object... args) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4145:
                {
                    View view = (View) args[0];
                    // Each cast unboxes, so a null or non-Integer at these positions throws.
                    int left = (Integer) args[1];
                    int top = (Integer) args[2];
                    int right = (Integer) args[3];
                    int bottom = (Integer) args[4];
                    int oldLeft = (Integer) args[5];
                    int oldTop = (Integer) args[6];
                    int oldRight = (Integer) args[7];
                    int oldBottom = (Integer) args[8];
                    CommentActivity.staticDispatch(296270, host, view, left, top, right, bottom, oldLeft, oldTop,
                            oldRight, oldBottom);
                    return null;
                }
            default:
                return null;
        }
    }
}
