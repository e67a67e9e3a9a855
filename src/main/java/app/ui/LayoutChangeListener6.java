/*
 * Layout-change listener that passes each layout change of a view, with the owner and the new and
 * old bounds, to ActionTarget's static dispatch under one fixed code.
 */
package app.ui;

import android.view.View;

public final class LayoutChangeListener6 implements View.OnLayoutChangeListener {
    public final ActionTarget owner;

    public LayoutChangeListener6(ActionTarget owner) {
        this.owner = owner;
    }

    // Routes a numeric code to the matching member; other codes do nothing.
    public Object perform(int code, Object... args) {
        // A remainder of 4145 unpacks nine arguments: the view, then eight boxed ints in
        // onLayoutChange order (new left, top, right and bottom, then the old ones). A null in an
        // int slot throws on unboxing.
        switch (code % (0x2d86ed1b ^ KeyTable.value())) {
            case 4145:
                onLayoutChange((View) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3],
                        (Integer) args[4], (Integer) args[5], (Integer) args[6], (Integer) args[7],
                        (Integer) args[8]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The owner goes first, so dispatch chooses the target instance itself, and the bounds
        // follow unchanged.
        ActionTarget.dispatch(418613, owner, v, left, top, right, bottom, oldLeft, oldTop, oldRight,
          oldBottom);
    }
}
