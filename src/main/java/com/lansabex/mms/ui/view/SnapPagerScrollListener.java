/*
 * Reads the snapped child through the SnapHelper, maps it to an adapter position, and reports it
 * only when it differs from the last reported one. With a non-idle notifyState it also reports on
 * every scroll callback, so the listener follows the page during a drag. With SCROLL_STATE_IDLE it
 * reports once scrolling stops. If notifyOnInit is also set, it reports on scroll callbacks until
 * a first position is known, such as the zero-distance onScrolled that RecyclerView sends after
 * layout.
 */
package com.lansabex.mms.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Tells a listener the position a snapping RecyclerView pager has settled on, either while it scrolls
 * or when the scroll state reaches the given one (e.g. SCROLL_STATE_IDLE).
 */
public class SnapPagerScrollListener extends RecyclerView.OnScrollListener {

    public interface OnChangeListener {
        void onSnapped(int position);
    }

    private final SnapHelper snapHelper;
    private final int notifyState;
    private final boolean notifyOnInit;
    private final OnChangeListener listener;
    /**
     * Last position handed to the listener; it is NO_POSITION until the first report and is never
     * reset afterwards.
     */
    private int snapPosition = RecyclerView.NO_POSITION;

    public SnapPagerScrollListener(SnapHelper snapHelper, int notifyState, boolean notifyOnInit, OnChangeListener listener) {
        this.snapHelper = snapHelper;
        this.notifyState = notifyState;
        this.notifyOnInit = notifyOnInit;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (notifyState != RecyclerView.SCROLL_STATE_IDLE
                || (notifyOnInit && snapPosition == RecyclerView.NO_POSITION)) {
            notifyIfChanged(recyclerView);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == notifyState) {
            notifyIfChanged(recyclerView);
        }
    }

    public int getSnapPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }
        return layoutManager.getPosition(snapView);
    }

    private void notifyIfChanged(RecyclerView recyclerView) {
        int position = getSnapPosition(recyclerView);
        // NO_POSITION is never reported, e.g. when no child is laid out, and the same position
        // twice in a row is reported only once.
        if (position != RecyclerView.NO_POSITION && position != snapPosition) {
            snapPosition = position;
            if (listener != null) {
                listener.onSnapped(position);
            }
        }
    }
}
