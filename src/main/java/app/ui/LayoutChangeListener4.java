/*
 * Reacts to layout changes of a view by showing the owner's content container or passing control
 * to a static helper on the owner.
 */
package app.ui;

import android.view.View;

public class LayoutChangeListener4 implements View.OnLayoutChangeListener
{
    public final TaskDetailFragment2 owner;

    public Object dispatch(int code, Object... args) {
        return handleLayoutChange(code, args);
    }

    public LayoutChangeListener4(TaskDetailFragment2 owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        handleLayoutChange(23459, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    private Object handleLayoutChange(int code, Object... args) {
        // the action is chosen by the code reduced modulo a runtime key
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // The view and all eight coordinates are taken from args, but only owner state decides
            // what happens. args must hold a View and then eight Integers, or a cast fails.
            case 4145: {
                View view = (View) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                ((Integer) args[4]).intValue();
                ((Integer) args[5]).intValue();
                ((Integer) args[6]).intValue();
                ((Integer) args[7]).intValue();
                ((Integer) args[8]).intValue();
                // Nothing happens until the owner has a currentContentView.
                if (this.owner.currentContentView != null) {
                    // When the owner's check returns true, the container is made VISIBLE (0) and
                    // raised above its siblings. Otherwise TaskDetailFragment2.dispatchStatic19
                    // handles the change.
                    if (((Boolean) this.owner.dispatch(624658)).booleanValue()) {
                        this.owner.contentContainer.setVisibility(0);
                        this.owner.contentContainer.bringToFront();
                    } else {
                        TaskDetailFragment2.dispatchStatic19(302762, this.owner);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
