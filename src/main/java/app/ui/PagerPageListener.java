/*
 * ViewPager2 page callback for a CalendarView, routed through one integer-selected switch. One
 * case reports the pager's current item to the calendar's static dispatcher once scrolling goes
 * idle. The other triggers a different calendar dispatch when its argument is 2 or when the
 * calendar has a maximum date.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

public class PagerPageListener extends ViewPager2.OnPageChangeCallback {
    public final CalendarView owner;

    public PagerPageListener(CalendarView calendar) {
        this.owner = calendar;
    }

    public Object dispatch(int what, Object... args) {
        return onPageEvent(what, args);
    }

    private Object onPageEvent(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                int state = (Integer) args[0];
                // The superclass handler runs first, before any calendar update.
                super.onPageScrollStateChanged(state);
                // 0 is ViewPager2.SCROLL_STATE_IDLE, so the current item is reported only after
                // the drag or settle animation has ended.
                if (state == 0) {
                    CalendarView.dispatchStatic(122360, this.owner, Integer.valueOf(this.owner.viewPager.getCurrentItem()));
                    break;
                }
                break;
            case 3:
                // Example: argument 2 with hasMaxDate false dispatches; argument 1 with hasMaxDate
                // false returns early; any argument with hasMaxDate true dispatches.
                if (!(((Integer) args[0]).intValue() == 2 || this.owner.hasMaxDate)) {
                    return null;
                }
                CalendarView.dispatchStatic(135237, this.owner);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        onPageEvent(379843, Integer.valueOf(state));
    }

    @Override
    public void onPageSelected(int position) {
        onPageEvent(630927, Integer.valueOf(position));
    }
}
