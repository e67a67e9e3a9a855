/*
 * When run, gets a HorizontalScrollView from the owning ConcurrentLookupFragment and scrolls it to
 * its right end.
 */
package app.ui;

import android.widget.HorizontalScrollView;

public class ScrollToEndRunnable implements Runnable {
    public final ConcurrentLookupFragment owner;

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    @Override
    public void run() {
        route(455915, new Object[0]);
    }

    public ScrollToEndRunnable(ConcurrentLookupFragment owner2) {
        this.owner = owner2;
    }

    private Object route(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                ((HorizontalScrollView) ConcurrentLookupFragment.dispatchStatic(386282, this.owner)).fullScroll(66);
                return null;
            default:
                return null;
        }
    }
}
