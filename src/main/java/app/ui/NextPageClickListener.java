/*
 * Moves the owning calendar view's pager forward by one page on click. The page count comes from
 * the pager adapter's dispatch, so nothing happens on the last page.
 */
package app.ui;

import android.view.View;

public class NextPageClickListener implements View.OnClickListener {
	public final CalendarView owner;

	public NextPageClickListener(CalendarView u) {
		owner = u;
	}

	@Override
	public void onClick(View view) {
		dispatchEvent(467427, view);
	}

	private Object dispatchEvent(int message, Object... args) {
		switch (message % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3891: {
				View view = ((View) ((Object[]) args)[0]);
				// With 5 pages, a click on page 3 moves to page 4, and a click on page 4 does
				// nothing; the Integer result is unboxed, so a null count would throw.
				if (owner.viewPager.getCurrentItem() < ((Integer) owner.pagerAdapter.dispatch(321905)) - 1) {
					int currentItem = owner.viewPager.getCurrentItem();
					owner.viewPager.setCurrentItem(currentItem + 1);
				}

				return null;
			}
			default:
				return null;
		}
	}

	public Object dispatch(int message, Object... args) {
		return dispatchEvent(message, args);
	}
}
