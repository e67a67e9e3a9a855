/*
 * Wraps a click listener with page-indicator logic. A click on the last page goes straight to the
 * wrapped listener. A click on a middle page first moves the indicator back one page, then passes
 * the click on.
 */
package app.ui;

import android.view.View;

public class PagedClickListener implements View.OnClickListener {
    public final PageIndicatorView2 pager;
    public final View.OnClickListener listener;

    public PagedClickListener(PageIndicatorView2 pager, View.OnClickListener listener) {
        this.pager = pager;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dispatch(364419, v);
    }

    public Object dispatch(int i, Object... params) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) params[0];
                if (pager.currentPage == pager.totalPages && listener != null) {
                    listener.onClick(view);
                }

                // On page 1 nothing moves. For example, with 5 pages a click on page 3 sets page
                // 2, while a click on page 5 only forwards the click.
                if (pager.currentPage > 1 && pager.currentPage < pager.totalPages) {
                    pager.setCurrentPage(pager.currentPage - 1);
                    if (listener != null) {
                        listener.onClick(view);
                    }

                }
                return null;
            default:
                return null;
        }
    }
}
