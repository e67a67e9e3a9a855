package app.ui;

import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * Runnable that hands the scroll view and its container to ScrollHelper.
 */
public final class HorizontalScrollTask implements Runnable {

    public final HorizontalScrollView scrollView;
    public final ViewGroup container;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    public HorizontalScrollTask(HorizontalScrollView scrollView, ViewGroup container) {
        this.scrollView = scrollView;
        this.container = container;
    }

    @Override
    public final void run() {
        WholeSheetActivity.dispatchStatic(116002, scrollView, container);
    }

    // Routes a numeric request id to the matching member.
    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeKey.value())) {
            case 5255:
                run();
                return null;
            default:
                return null;
        }
    }
}
