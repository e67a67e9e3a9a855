package com.lansabex.mms.ui.view.htmlviewer.header;

/** A view that tells its listeners the vertical scroll position as it scrolls. */
public interface ScrollNotifier {

    interface ScrollListener {
        void onNotifierScroll(int scrollY);
    }

    void addScrollListener(ScrollListener listener);

    void removeScrollListener(ScrollListener listener);
}
