/*
 * Click listener that moves a CalendarView's ViewPager back by one page. dispatch maps remainder
 * 3891 to onClick.
 */
package app.ui;

import android.view.View;

public class PreviousPageListener implements View.OnClickListener {
    public final CalendarView owner;
    public PreviousPageListener(CalendarView owner) { this.owner = owner; }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        // On page 0 the click does nothing, so the page index never goes below zero.
        if (owner.viewPager.getCurrentItem() > 0) {
            owner.viewPager.setCurrentItem(owner.viewPager.getCurrentItem() - 1);
        }
    }
}
