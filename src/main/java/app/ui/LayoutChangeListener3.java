package app.ui;

import android.view.View;

/**
 * Layout change listener that boxes the view and its eight new and old bounds into an argument
 * array, unboxes them in a private switch, and passes them in the same order, with the owner, to
 * ClickHandler2.dispatchStatic under command 495843.
 */
public final class LayoutChangeListener3 implements View.OnLayoutChangeListener {
    public final ClickHandler2 owner;

    public LayoutChangeListener3(ClickHandler2 owner) {
        this.owner = owner;
    }

    private Object dispatchLayoutChange(int what, Object... a) {
        // Only a remainder of 4145 forwards the event; any other code drops it silently.
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4145:
                View view = (View) a[0];
                // Argument order is fixed: indexes 1 to 4 are the new left, top, right and bottom,
                // and 5 to 8 the old ones; since every entry is an Integer, a reordering would
                // pass wrong bounds without any cast error.
                int left = ((Integer) a[1]).intValue();
                int top = ((Integer) a[2]).intValue();
                int right = ((Integer) a[3]).intValue();
                int bottom = ((Integer) a[4]).intValue();
                int oldLeft = ((Integer) a[5]).intValue();
                int oldTop = ((Integer) a[6]).intValue();
                int oldRight = ((Integer) a[7]).intValue();
                int oldBottom = ((Integer) a[8]).intValue();
                ClickHandler2.dispatchStatic(495843, this.owner, view, left, top, right, bottom, oldLeft, oldTop,
                        oldRight, oldBottom);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return dispatchLayoutChange(n, args);
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        dispatch(165095, view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom), Integer.valueOf(oldLeft), Integer.valueOf(oldTop), Integer.valueOf(oldRight), Integer.valueOf(oldBottom));
    }
}
