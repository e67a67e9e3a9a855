/*
 * Moves a snapping horizontal pager on by one page when the clicked view is tapped. It asks the
 * SnapPagerScrollListener for the current snap position of the pager's view and usually scrolls by
 * the full view width. When the position is nonzero and exactly two less than the adapter's item
 * count, it scrolls the width minus a density-converted 120 instead.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.view.SnapPagerScrollListener;

public class SnapScrollClickListener implements View.OnClickListener {
    public final HomePagerAdapter adapter;
    public final HomeAdapter host;
    public final SnapPagerScrollListener listener;
    public final FullPagerViewHolder pager;

    public Object dispatch(int m, Object... objs) {
        return handleSnap(m, objs);
    }

    @Override
    public void onClick(View view) {
        handleSnap(48957, view);
    }

    public SnapScrollClickListener(HomeAdapter host, SnapPagerScrollListener listener, FullPagerViewHolder pager, HomePagerAdapter adapter) {
        this.host = host;
        this.listener = listener;
        this.pager = pager;
        this.adapter = adapter;
    }

    private Object handleSnap(int m, Object... objs) {
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) objs[0];
                int currentPos = this.listener.getSnapPosition(this.pager.viewPager);
                // With 5 items, position 3 gives 3 + 2 == 5 and takes the shorter scroll below,
                // while positions 0, 1, 2 and 4 scroll a full width.
                if (currentPos == 0 || currentPos + 2 != this.adapter.getItemCount()) {
                    this.pager.viewPager.smoothScrollBy(this.pager.viewPager.getWidth(), 0);
                    return null;
                }
                // The value 120.0 goes through DensityUtil's coded dispatch, and its Integer
                // result is subtracted from the view width.
                this.pager.viewPager.smoothScrollBy(this.pager.viewPager.getWidth() - ((Integer) DensityUtil.convertDensity(354093, Double.valueOf(120.0d))).intValue(), 0);
                return null;
            default:
                return null;
        }
    }
}
