/*
 * Forwards a picked date to the host fragment. The year and day of year of the chosen Calendar are
 * copied onto the Calendar the host holds, and the host's CalendarView is told to select the same
 * date.
 */
package app.ui;

import java.util.Calendar;

public class DateClickListener implements DateClickCallback {
    public final SnoozeTimeFragment host;

    public DateClickListener(SnoozeTimeFragment host) {
        this.host = host;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handleDateClick(id, args);
    }

    @Override
    public void onDateClick(Calendar selectedCalendar) {
        handleDateClick(177781,
                selectedCalendar);
    }

    private Object handleDateClick(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3955:
                {
                    // Only YEAR and DAY_OF_YEAR are copied below, so the time-of-day fields
                    // already in the host's Calendar are kept.
                    Calendar selectedCalendar = (Calendar) args[0];
                    ((Calendar) SnoozeTimeFragment.readField(347655, host)).set(Calendar.YEAR, selectedCalendar.get(Calendar.YEAR));
                    ((Calendar) SnoozeTimeFragment.readField(347655, host)).set(Calendar.DAY_OF_YEAR, selectedCalendar.get(Calendar.DAY_OF_YEAR));
                    SnoozeTimeFragment.readField(122328, host);
                    ((CalendarView) SnoozeTimeFragment.readField(521479, host)).selectDate(selectedCalendar);
                    return null;
                }
            default:
                return null;
        }
    }

}
