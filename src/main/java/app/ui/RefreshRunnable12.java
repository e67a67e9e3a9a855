/*
 * Asks the calendar view's pager adapter to rebind the page its view pager is showing, once the
 * keyed dispatch reaches the handled case.
 */
package app.ui;

public class RefreshRunnable12 implements Runnable {
    public final CalendarView owner;

    public RefreshRunnable12(CalendarView calendarView) {
        this.owner = calendarView;
    }

    @Override // java.lang.Runnable
    public void run() {
        dispatch(410849, new Object[0]);
    }
    public Object dispatch(int i, Object... args) {
        return doRefresh(i, args);
    }
    private Object doRefresh(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // getCurrentItem is read when the runnable runs, so it rebinds the page shown
                // then, not the one shown when the runnable was posted. Other pages are left as
                // they are.
                this.owner.pagerAdapter.notifyItemChanged(this.owner.viewPager.getCurrentItem());
                return null;
            default:
                return null;
        }
    }
}
