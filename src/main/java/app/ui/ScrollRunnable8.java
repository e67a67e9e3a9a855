/*
 * Scrolls the scroll container of an approval edit fragment vertically by a fixed delta when run.
 * run hands a fixed code to scrollHostBy, whose case fetches the view from the fragment and
 * scrolls it.
 */
package app.ui;

import com.lansabex.mms.ui.view.scrollview.ExtendedScrollViewOfMailWriteView;

public
class ScrollRunnable8 implements Runnable {
    public final ApprovalEditFragment   host;
    /**
     * Vertical pixels passed to smoothScrollBy; a negative value scrolls up.
     */
    public final int   scrollDelta;

    public ScrollRunnable8(ApprovalEditFragment approvalEditFragment, int scrollDelta) {
        this.host = approvalEditFragment;
        this.scrollDelta = scrollDelta;
    }

    public Object dispatch(int code, Object... args) {
        return scrollHostBy(code, args);
    }

    @Override
    public void run() {
        scrollHostBy(533171);
    }

    private Object scrollHostBy(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                ExtendedScrollViewOfMailWriteView scrollView = (ExtendedScrollViewOfMailWriteView) ApprovalEditFragment.dispatchAccessor(109705, host);
                scrollView.smoothScrollBy(0, scrollDelta);
                break;

            default:
                return null;
        }
        return null;
    }
}
