/*
 * Refresh callback for a month schedule fragment. When a fragment query returns true, it formats
 * the calendar's selected date into a map key. If the fragment's map holds a non-empty list for
 * that key, it asks the fragment to handle the date, and then it passes false back to the
 * fragment. On every refresh it schedules message 10004 on the fragment's handler.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class RefreshTask5 implements RefreshTarget {
    public final MonthScheduleFragment owner;

    @Override
    public void onRefresh() {
        handle(554275);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public RefreshTask5(MonthScheduleFragment monthScheduleFragment) {
        this.owner = monthScheduleFragment;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 607:
                // The body of this branch runs only when the fragment's query returns true. The
                // delayed message below is sent either way.
                if (((Boolean) MonthScheduleFragment.dispatchStatic(399392, this.owner)).booleanValue()) {
                    // The date pattern is built by shifting each code point of the source string
                    // by the seed-derived key XOR its index.
                    short key = (short) (MersenneRandom.nextInt() ^ 0x4df1);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(ch);
                        codes[count] = mapper.fromValue((key ^ count) + mapper.toValue(ch));
                        count++;
                    }
                    String pattern = new String(codes, 0, count);
                    // The selected date is formatted with that pattern, so the resulting key must
                    // match the way the fragment's map keys were written.
                    String format = new SimpleDateFormat(pattern).format(this.owner.calendarView.getSelectedDate().getTime());
                    // Both checks are needed. A missing key or an empty list skips the call, and
                    // the map is fetched afresh for each check.
                    if (((HashMap) MonthScheduleFragment.dispatchStatic(438018, this.owner)).get(format) != null && ((ArrayList) ((HashMap) MonthScheduleFragment.dispatchStatic(438018, this.owner)).get(format)).size() > 0) {
                        this.owner.dispatch(515055, this.owner.calendarView.getSelectedDate());
                    }
                    MonthScheduleFragment.dispatchStatic(495968, this.owner, false);
                }
                // Posted 200 ms later on every refresh, whether or not the query returned true.
                this.owner.handler.sendEmptyMessageDelayed(10004, 200L);
                return null;
            default:
                return null;
        }
    }
}
