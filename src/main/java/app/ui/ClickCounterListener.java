/*
 * Click listener that moves a PageIndicatorView2 forward one page per click and passes each click
 * on to an optional wrapped listener. onClick sends its view through the same code selector that
 * dispatch exposes, as the only argument.
 */
package app.ui;

import android.view.View;

public class ClickCounterListener implements View.OnClickListener {
    public final PageIndicatorView2 counter;
    public final View.OnClickListener listener;

    public Object dispatch(int i, Object... args) {
        return dispatchClick(i, args);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatchClick(0x13cfb, view);
    }

    public ClickCounterListener(PageIndicatorView2 pageIndicatorView2, View.OnClickListener onClickListener) {
        this.counter = pageIndicatorView2;
        this.listener = onClickListener;
    }

    // Advances to the next page until the last one is reached, forwarding the click each time.
    private Object dispatchClick(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // For example, with totalPages 3, a click on page 2 sets page 3 and forwards the
                // click. A click on page 3 only forwards. A currentPage above totalPages does
                // nothing at all.
                if (this.counter.currentPage < this.counter.totalPages) {
                    this.counter.setCurrentPage(this.counter.currentPage + 1);
                    View.OnClickListener onClickListener = this.listener;
                    // The wrapped listener may be null, in which case the page still advances but
                    // nothing is forwarded.
                    if (onClickListener != null) {
                        onClickListener.onClick(view);
                    }
                } else if (this.counter.currentPage == this.counter.totalPages) {
                    View.OnClickListener onClickListener2 = this.listener;
                    if (onClickListener2 != null) {
                        onClickListener2.onClick(view);
                    }
                }
            default:
                return null;
        }
    }
}
