/*
 * Adapts a Runnable to View.OnLayoutChangeListener. Each layout change boxes the view and its
 * eight bounds. The handled dispatch case forwards the runnable followed by those nine values, in
 * the same order, to CommentInputHelper's dispatcher.
 */
package app.ui;

import android.view.View;

public final class LayoutChangeListener2 implements View.OnLayoutChangeListener {
    public final Runnable runnable;

    public LayoutChangeListener2(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Per the Android callback, the ints arrive as the new left, top, right and bottom, then
        // the old four; boxing them into the array keeps that order.
        dispatch(390425, new Object[]{view, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4), Integer.valueOf(i5), Integer.valueOf(i6), Integer.valueOf(i7), Integer.valueOf(i8)});
    }

    public Object dispatch(int fn, Object ... args) {
        switch (fn % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4145:
                CommentInputHelper.dispatchHelper(476424, new Object[]{this.runnable, args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], args[8]});
                return null;
            default:
                return null;
        }
    }
}
