/*
 * Keeps a page indicator and an extra TextView in step with a ViewPager2. On each page selection
 * it moves the indicator highlight to the new position. It shows the TextView only on the
 * adapter's last page.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

public class PageIndicatorCallback extends ViewPager2.OnPageChangeCallback {
    public final TipDialogFragment host;
    public final PageIndicatorView pageListener;
    public final SettingTipAdapter2 adapter;
    public final TextView indicatorView;

    public PageIndicatorCallback(TipDialogFragment host, PageIndicatorView pageView, SettingTipAdapter2 adapter, TextView textView) {
        this.host = host;
        this.pageListener = pageView;
        this.adapter = adapter;
        this.indicatorView = textView;
    }

    @Override
    public void onPageSelected(int position) {
        handle(12879, Integer.valueOf(position));
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                int position = (Integer) args[0];
                this.pageListener.updateSelection(position);
                // Example: with 3 items the view shows at position 2 and hides at 0 and 1. With an
                // empty adapter the target is -1, so the view stays hidden.
                if (position == this.adapter.getItemCount() - 1) {
                    this.indicatorView.setVisibility(View.VISIBLE);
                    return null;
                }
                this.indicatorView.setVisibility(View.GONE);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
