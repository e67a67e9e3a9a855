/*
 * Date-click callback for a MonthScheduleFragment: it closes the message sheet, moves the month
 * view to the clicked date and hands the date on through the fragment's dispatch.
 */
package app.ui;

import java.util.Calendar;

public class DateSelectListener4 implements DateClickCallback {
    public final MonthScheduleFragment fragment;

    @Override
    public Object dispatch(int i, Object... objArr) {
        return replay(i, objArr);
    }

    @Override
    public void onDateClick(Calendar date) {
        replay(222847, date);
    }

    public DateSelectListener4(MonthScheduleFragment fragment) {
        this.fragment = fragment;
    }

    private Object replay(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3955:
                {
                    Calendar date = (Calendar) objArr[0];
                    // Posts message 10005 to the fragment's handler before anything else changes.
                    fragment.handler.sendEmptyMessage(10005);
                    ((MessageBottomSheetFragment) MonthScheduleFragment.dispatchStatic(444400, fragment)).dismiss();

                    // displayCalendar takes the date first, so it already holds the new date when
                    // the calendar view is moved and refreshed.
                    fragment.displayCalendar.setTime(date.getTime());

                    fragment.calendarView.selectDate(date);
                    // Selects the day and then moves to it with the flag set to true.
                    fragment.calendarView.moveToDate(date, true);
                    MonthScheduleFragment.dispatchStatic(637614, fragment);
                    fragment.dispatch(457102, date);
                    return null;
                }
            default:
                return null;
        }
    }
}
