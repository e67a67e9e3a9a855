/*
 * A Runnable that, when run, hands its scroll view and container to
 * DocViewActivity.dispatchAction2 under a fixed selector.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

public final class ScrollTask implements Runnable {
    public final HorizontalScrollView scrollView;
    public final ViewGroup container;

	public Object dispatch(int selector, Object... args) {
		Object result;
		 result = handle(selector, args);
		return result;
	}
    public ScrollTask(HorizontalScrollView scrollView, ViewGroup container) {
        this.scrollView = scrollView;
        this.container = container;
    }

    @Override
    public final void run() {
		handle(249899);
    }
	
	    /**
	     * run passes no arguments. handle acts only if the selector's remainder against the
	     * runtime divisor hits case 5255; otherwise it does nothing.
	     */
	    private Object handle(int selector, Object... args) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                DocViewActivity.dispatchAction2(83820, scrollView, container);
                return null;
        }
        return null;
    }
}
