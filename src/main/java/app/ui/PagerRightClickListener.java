/*
 * Scrolls a home card pager to the right when its arrow is clicked. The snap listener gives the
 * snapped page, and the pager adapter's item count decides between a scroll of one full pager
 * width and a shorter scroll.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.view.SnapPagerScrollListener;

// Right arrow of a home card pager: scrolls the pager one page to the right.
public class PagerRightClickListener implements View.OnClickListener {
    public final HomeAdapter homeAdapter;
    public final SnapPagerScrollListener scrollListener;
    public final FullPagerViewHolder viewHolder;
    public final HomePagerAdapter pagerAdapter;

    public PagerRightClickListener(HomeAdapter homeAdapter, SnapPagerScrollListener scrollListener,
                                   FullPagerViewHolder viewHolder, HomePagerAdapter pagerAdapter) {
        this.homeAdapter = homeAdapter;
        this.scrollListener = scrollListener;
        this.viewHolder = viewHolder;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onClick(View v) {
        int position = scrollListener.getSnapPosition(viewHolder.viewPager);
        // With 5 items and snapped position 3, 3 + 2 == 5, so the full width is skipped and the
        // pager scrolls by DensityUtil's result for 130.0 instead.
        if (position + 2 != pagerAdapter.getItemCount()) {
            viewHolder.viewPager.smoothScrollBy(viewHolder.viewPager.getWidth(), 0);
        } else {
            viewHolder.viewPager.smoothScrollBy(((Integer) DensityUtil.convertDensity(354093, Double.valueOf(130.0))).intValue(), 0);
        }
    }
}
