/*
 * Runnable that passes a HorizontalScrollView, its MultiPageActivity and two offsets to a static
 * MultiPageActivity helper when run.
 */
package app.ui;

import android.widget.HorizontalScrollView;

public final class SmoothScrollRunnable implements Runnable {
    public final HorizontalScrollView scrollView;
    public final MultiPageActivity owner;
    public final float startOffset;
    public final float endOffset;
    public Object dispatch(int v, Object... g){
        return handle(v, g);
    }

    @Override
    public final void run() {
        handle(616865);
    }

    /**
     * All four values are captured at construction, so a delayed post uses the offsets as they
     * were at that moment.
     */
    public SmoothScrollRunnable(HorizontalScrollView horizontalScrollView, MultiPageActivity multiPageActivity, float f, float f2) {
        this.scrollView = horizontalScrollView;
        this.owner = multiPageActivity;
        this.startOffset = f;
        this.endOffset = f2;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // Fields are copied to locals before the call; the helper receives them in the
                // constructor's order.
                HorizontalScrollView horizontalScrollView = this.scrollView;
                MultiPageActivity multiPageActivity = this.owner;
                float f = this.startOffset;
                float f2 = this.endOffset;
                // The scrolling itself happens inside the helper; this class only carries the
                // arguments.
                MultiPageActivity.dispatch29(431466, horizontalScrollView, multiPageActivity, f, f2);
                return null;
            default:
                return null;
        }
    }
}
