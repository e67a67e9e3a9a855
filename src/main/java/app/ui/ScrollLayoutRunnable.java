/*
 * Runnable that holds a HorizontalScrollView and a ViewGroup and, when run, passes both to
 * MultiPageActivity.dispatchStatic, so the static call can be deferred by posting this object.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

public final class ScrollLayoutRunnable implements Runnable {
    /**
     * Both references are final, so the same two views are used no matter when run is called.
     */
    public final HorizontalScrollView scrollView;
    public final ViewGroup container;

    public ScrollLayoutRunnable(HorizontalScrollView scrollView, ViewGroup container) {
        this.scrollView = scrollView;
        this.container = container;
    }

    @Override
    public final void run() {
        dispatch(0xf6dd);
    }

    public Object dispatch(int n, Object... arr) {
        Object res = null;
        int opcode = n % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (opcode) {
            case 5255:
                MultiPageActivity.dispatchStatic(12990, scrollView, container);
                break;
        }
        return res;
    }

}
