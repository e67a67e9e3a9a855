package app.ui;

import java.util.Calendar;

/**
 * A day tapped in the meeting screen's date sheet (ScheduleMeetingFragment): the sheet's pending
 * date takes the tapped day and the calendar view marks it; the sheet's OK button applies it.
 */
public class CalendarDateListener implements DateClickCallback {
    public final ScheduleMeetingFragment host;
    public final CalendarView calendarView;
    public final Calendar calendar;

    public CalendarDateListener(ScheduleMeetingFragment host, CalendarView calendarView, Calendar calendar) {
        this.host = host;
        this.calendarView = calendarView;
        this.calendar = calendar;
    }

    @Override
    public void onDateClick(Calendar selectedCalendar) {
        calendar.set(Calendar.YEAR, selectedCalendar.get(Calendar.YEAR));
        calendar.set(Calendar.DAY_OF_YEAR, selectedCalendar.get(Calendar.DAY_OF_YEAR));
        calendarView.selectDate(selectedCalendar);
    }
}
