/*
 * Moves a snapping pager back one step on click. It reads the current snap position from the
 * SnapPagerScrollListener. It then scrolls the holder's viewPager left by its full width, or by
 * 130 converted through DensityUtil when the last page is showing.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.view.SnapPagerScrollListener;

public class SnapPagerClickListener implements View.OnClickListener {
    public final HomeAdapter homeAdapter;
    public final SnapPagerScrollListener scrollListener;
    public final FullPagerViewHolder viewHolder;
    public final HomePagerAdapter pagerAdapter;

    public SnapPagerClickListener(HomeAdapter homeAdapter,
                                  SnapPagerScrollListener scrollPagerListener,
                                  FullPagerViewHolder fullPagerViewHolder,
                                  HomePagerAdapter homePagerAdapter) {
        this.homeAdapter = homeAdapter;
        scrollListener = scrollPagerListener;
        viewHolder = fullPagerViewHolder;
        pagerAdapter = homePagerAdapter;
    }

    public Object dispatch(int key, Object... params) {
        return handleEvent(key, params);
    }

    @Override
    public void onClick(View v) {
        handleEvent(
                576873,
                v);
    }

    private Object handleEvent(int key, Object... params) {
        switch (key % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3891: {
                View v = (View) params[0];
                int position = scrollListener.getSnapPosition(viewHolder.viewPager);
                // The pager moves by the full width unless the last item is showing and is not
                // also the first. Example with 5 items: position 4 fails both tests and takes the
                // smaller step, while position 2 scrolls by the full width.
                if (position == 0 || position + 1 != pagerAdapter.getItemCount()) {
                    viewHolder.viewPager.smoothScrollBy(-viewHolder.viewPager.getWidth(), 0);
                } else {
                    // DensityUtil returns an Integer, which is negated so that this branch also
                    // scrolls toward earlier items, like the other one.
                    viewHolder.viewPager.smoothScrollBy(-((Integer) DensityUtil.convertDensity(354093, Double.valueOf(130.0))).intValue(), 0);
                }
                return null;
            }
        }
        return null;
    }
}
