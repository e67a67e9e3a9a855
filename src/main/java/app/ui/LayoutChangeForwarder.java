/*
 * A layout change listener that hands layout events of a view back to its BoardCommentFragment.
 * onLayoutChange boxes the view and its eight new and old bounds into one argument array. The
 * matching branch of processLayoutChange unpacks them in the same order and passes them on to
 * BoardCommentFragment.dispatchLayout with its own selector.
 */
package app.ui;

import android.view.View;

public final class LayoutChangeForwarder implements View.OnLayoutChangeListener {
    public final BoardCommentFragment owner;

    public LayoutChangeForwarder(BoardCommentFragment owner) {
        this.owner = owner;
    }

    public Object dispatch(int fk, Object... fp) {
        return this.processLayoutChange(fk, fp);
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.processLayoutChange(107153, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    private Object processLayoutChange(int fk, Object... fp) {
        switch (fk % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4145: {
                View v = (View) fp[0];
                // Indexes 1 to 8 must follow the order used in onLayoutChange: new left, top,
                // right and bottom, then the old four. A different order would silently swap
                // bounds without any cast error.
                int left = (Integer) fp[1];
                int top = (Integer) fp[2];
                int right = (Integer) fp[3];
                int bottom = (Integer) fp[4];
                int oldLeft = (Integer) fp[5];
                int oldTop = (Integer) fp[6];
                int oldRight = (Integer) fp[7];
                int oldBottom = (Integer) fp[8];
                BoardCommentFragment.dispatchLayout(116257, this.owner, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return null;
            }
        }
        return null;
    }
}
