/*
 * Drives a fling for an OverlayDragScroller, one animation frame per run. It reaches the owner's
 * state only through OverlayDragScroller.dispatchStatic ids: a boolean guard, the OverScroller, a
 * setter taking the current Y, and the view to post on.
 */
package app.ui;

import android.view.View;
import android.widget.OverScroller;

public class ScrollRunnable4 implements Runnable {
    public final OverlayDragScroller owner;

    public Object dispatch(int id, Object... args) {
        return this.run(id, args);
    }

    @Override
    public void run() {
        this.run(134015);
    }

    public ScrollRunnable4(OverlayDragScroller overlayDragScroller) {
        this.owner = overlayDragScroller;
    }

    // Advances the fling one frame and reschedules itself until the scroller finishes
    private Object run(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // Both conditions must hold: the owner's flag from id 141642, and
                // computeScrollOffset returning true, which also advances the scroller. If either
                // fails, the runnable stops without reposting.
                if ((Boolean) OverlayDragScroller.dispatchStatic(141642, this.owner) && ((OverScroller) OverlayDragScroller.dispatchStatic(572990, this.owner)).computeScrollOffset()) {
                    OverlayDragScroller scroller = this.owner;
                    OverlayDragScroller.dispatchStatic(476421, scroller, ((OverScroller) OverlayDragScroller.dispatchStatic(572990, scroller)).getCurrY());
                    if (!((OverScroller) OverlayDragScroller.dispatchStatic(572990, this.owner)).isFinished()) {
                        ((View) OverlayDragScroller.dispatchStatic(90139, this.owner)).postOnAnimation(this);
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
