/*
 * Listens for date changes and, when the chosen date falls in a different year or month from the
 * host fragment's displayed calendar, moves the host to that month. The move clears the selection,
 * sends message 10005, updates the displayed calendar, reselects a day and refreshes the list
 * through the host. A date inside the displayed month changes nothing. Both onDateChanged and
 * dispatch funnel into one private switch.
 */
package app.ui;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarChangeListener implements CalendarListener {
    public final MonthScheduleFragment host;

    @Override
    public Object dispatch(int fid, Object... args) {
        return dispatchCalendarChange(fid, args);
    }

    @Override
    public void onDateChanged(Calendar calendar) {
        dispatchCalendarChange(26886, calendar);
    }

    private Object dispatchCalendarChange(int fid, Object... args) {
        // The case is chosen by fid modulo a value derived from RuntimeState.initCachedValue();
        // unmatched ids return null.
        switch (fid % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1134:
                Calendar selectedDate = (Calendar) args[0];
                // Calendar field 1 is YEAR and 2 is MONTH. Only a change of year or month passes
                // this check, so moving from the 3rd to the 20th of the shown month does nothing.
                if (this.host.displayCalendar.get(1) != selectedDate.get(1) || this.host.displayCalendar.get(2) != selectedDate.get(2)) {
                    this.host.calendarView.clearSelection();
                    this.host.handler.sendEmptyMessage(10005);
                    this.host.displayCalendar.setTime(selectedDate.getTime());
                    // Today is taken in the app's configured time zone rather than the device
                    // default.
                    GregorianCalendar today = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                    this.host.dispatch(405598, selectedDate);
                    Calendar selectedCal = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                    selectedCal.setTime(this.host.displayCalendar.getTime());
                    // If the new month is the current month, today is selected; otherwise the
                    // first of that month is selected, since field 5 is DAY_OF_MONTH.
                    if (today.get(1) == this.host.displayCalendar.get(1) && today.get(2) == this.host.displayCalendar.get(2)) {
                        this.host.calendarView.selectDate(today);
                    } else {
                        selectedCal.set(5, 1);
                        this.host.calendarView.selectDate(selectedCal);
                    }
                    ScheduleListFragment fragment = (ScheduleListFragment) this.host.dispatch(444227);
                    // The follow-up dispatch runs only when the host returns a list fragment.
                    if (fragment != null) {
                        MonthScheduleFragment.dispatchStatic(637614, this.host);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public CalendarChangeListener(MonthScheduleFragment monthScheduleFragment) {
        this.host = monthScheduleFragment;
    }
}
