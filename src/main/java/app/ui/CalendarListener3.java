/*
 * Date-picker callback that moves the owning month fragment to a chosen date. If the date is in a
 * different year or month from the one shown, it redraws the month view, copies the time into
 * displayCalendar and notifies the owner. It then selects the day.
 */
package app.ui;

import java.util.Calendar;

public class CalendarListener3 implements DatePickerCallback
{

    public final MonthScheduleFragment owner;

    public CalendarListener3(MonthScheduleFragment calendarmonthfragment)
    {
        owner = calendarmonthfragment;
    }

    @Override
    public void onDateSelected(Calendar calendar)
    {
        handleCall(516121, calendar);
    }

    @Override
    public Object dispatch(int i, Object... args)
    {
        return handleCall(i, args);
    }

    private Object handleCall(int i, Object... args)
    {
        switch(i % (0x2d86ed1b ^ ValueCache.initCachedValue())) {
        default:
            break;

        case 1081:
            Calendar calendar = (Calendar)args[0];
            // Year and month are both compared, so picking the same month in another year, such as
            // March of the next year, still redraws the view.
            if(owner.calendarView.getCurrentMonth().get(Calendar.YEAR) != calendar.get(Calendar.YEAR) || owner.calendarView.getCurrentMonth().get(Calendar.MONTH) != calendar.get(Calendar.MONTH))
            {
                owner.calendarView.updateMonthView(calendar);
                owner.displayCalendar.setTime(calendar.getTime());
                owner.dispatch(315466, calendar);
            }
            // Selection runs last, so it applies to a month view that has already been updated.
            owner.calendarView.selectDate(calendar);
            break;
        }
        return null;
    }
}
