/*
 * Run as a Runnable, it hands its scroll view, owning activity and from/to values to
 * ThumbnailGridActivity's static scroll dispatcher.
 */
package app.ui;

import android.widget.HorizontalScrollView;

public final class ScrollRunnable5 implements Runnable {
    public final HorizontalScrollView scrollView;
    public final ThumbnailGridActivity owner;
    public final float from;
    public final float to;
    public Object dispatch(int _op, Object... _args) { return runScroll(_op, _args); }

    /**
     * All four values are final, so every run of the same instance repeats the identical scroll
     * call.
     */
    public ScrollRunnable5(HorizontalScrollView scrollView, ThumbnailGridActivity owner, float from, float to) {
        this.scrollView = scrollView;
        this.owner = owner;
        this.from = from;
        this.to = to;
    }

    @Override
    public final void run() {
        runScroll(591113);
    }

    private Object runScroll(int _op, Object... _args) {
        // run sends 591113, which acts only when its remainder matches 5255; other codes do
        // nothing.
        switch (_op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                ThumbnailGridActivity.dispatchScroll(547346, this.scrollView, this.owner, this.from, this.to);
                break;
        }
        return null;
    }
}
