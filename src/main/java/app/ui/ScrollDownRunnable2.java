/*
 * When run, asks LookupContactFragment.dispatchStatic24 for the host's HorizontalScrollView and
 * scrolls it fully to the right. run passes a fixed id to handleScroll, which acts only for a
 * remainder of 5255.
 */
package app.ui;

import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * Scrolls the horizontal view to its right end
 *
 */
public class ScrollDownRunnable2 implements Runnable {
    public final LookupContactFragment host;

    public Object dispatchCall(int methodId, Object... args) {
        return handleScroll(methodId, args);
    }

    /**
     * Constructor
     */
    public ScrollDownRunnable2(final LookupContactFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        handleScroll(204833);
    }

    private Object handleScroll(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
        case 5255:
            HorizontalScrollView listView = (HorizontalScrollView) LookupContactFragment.dispatchStatic24(116139, host);
            // fullScroll works from the children laid out when run executes, so content added
            // later is not reached by this call.
            listView.fullScroll(View.FOCUS_RIGHT);
            break;
        }
        return null;
    }
}
