/*
 * Handles date taps on the calendar of a MonthScheduleFragment. onDateClick forwards to dispatch,
 * which formats the tapped date into a key for the fragment's date-to-list map. If the tapped
 * month differs from displayCalendar, the calendar view moves to that month. Inside the shown
 * month, the tap either selects the date or, for today with no entries, runs a separate fragment
 * action. The fragment's calendarView, displayCalendar, handler and map are shared state that this
 * code reads and changes.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class CalendarDateClickListener implements DateClickCallback {
    public final MonthScheduleFragment calendarHost;

    @Override
    public Object dispatch(int n, Object...objects) {
        switch (n % (0x2d86ed1b ^ RuntimeState.cachedValue())){
            case 3955:
                Calendar calendar = (Calendar)objects[0];
                // The date pattern is built one character at a time with CharMapper, shifting each
                // code by the SaltSource-derived key XOR the character's position.
                short key = (short) (SaltSource.nextInt() ^ 0xffffedd2);
                int[] codes = new int["".length()];
                CharIterator iterator = new CharIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int ch = iterator.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes[length] = mapper.fromCode(mapper.toCode(ch) - (key ^ length));
                    length++;
                }
                SimpleDateFormat sdf = new SimpleDateFormat(new String(codes, 0, length));
                // The formatter uses the time zone configured in AppSettings rather than the
                // device default, so the key is computed in that zone.
                sdf.setTimeZone(AppSettings.getInstance().getTimeZone());
                String str = sdf.format(calendar.getTime());
                // Calendar fields 1 and 2 are YEAR and MONTH. A tap on a date in a different month
                // or year takes this branch, for example a day of the neighbouring month shown in
                // the grid.
                if (calendarHost.displayCalendar.get(1) != calendar.get(1) || calendarHost.displayCalendar.get(2) != calendar.get(2)) {
                    //다른 월을 클릭하는 경우
                    calendarHost.calendarView.updateMonthView(calendar);
                    calendarHost.calendarView.notifyPageChanged();
                    calendarHost.calendarView.selectDate(calendar);
                    calendarHost.handler.sendEmptyMessage(10005);

                    // displayCalendar is moved to the tapped date after the view update, so the
                    // next tap is compared against the new month.
                    calendarHost.displayCalendar.setTime(calendar.getTime());
                    calendarHost.dispatch(502168, calendar);
                    MonthScheduleFragment.accessState(495968, calendarHost, true);
                } else { //이번달 클릭하는 경우
                    // Field 5 is DAY_OF_MONTH. A tap on today whose key has no list, or an empty
                    // one, runs the fragment action instead of selecting the date.
                    if (calendar.get(1) == calendarHost.calendarView.todayDate.get(1) && calendar.get(2) == calendarHost.calendarView.todayDate.get(2) && calendar.get(5) == calendarHost.calendarView.todayDate.get(5)
                            && (((HashMap) MonthScheduleFragment.accessState(438018, calendarHost)).get(str) == null || ((ArrayList) ((HashMap) MonthScheduleFragment.accessState(438018, calendarHost)).get(str)).size() == 0)) {// 오늘날짜 클릭하는경우.
                        calendarHost.dispatch(579594);
                    } else {
                        calendarHost.calendarView.selectDate(calendar);

                        // Every other date in the shown month is selected. The per-date action
                        // runs only when the date's list is non-empty and the fragment flag read
                        // through accessState is false.
                        if (((HashMap) MonthScheduleFragment.accessState(438018, calendarHost)).get(str) != null && ((ArrayList) ((HashMap) MonthScheduleFragment.accessState(438018, calendarHost)).get(str)).size() > 0) {
                            if (!(Boolean) MonthScheduleFragment.accessState(605409, calendarHost)) {
                                calendarHost.dispatch(347667, calendar);
                            }
                        }
                    }
                }
                break;
        }

        return null;
    }

    @Override
    public void onDateClick(Calendar calendar) {
        dispatch(634879, calendar);
    }

    public CalendarDateClickListener(MonthScheduleFragment monthScheduleFragment) {
        this.calendarHost = monthScheduleFragment;
    }
}
