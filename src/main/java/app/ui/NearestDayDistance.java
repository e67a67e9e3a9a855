/*
 * Holds recurrence fields for a date value. For a given day number, it computes the smallest
 * forward distance in days to another day listed in the inherited weekDays string. The string is
 * split on a separator, entries from index 1 onward are parsed as day numbers, and distances wrap
 * past 7. Ids not handled here go to the parent's invoke.
 */
package app.ui;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class NearestDayDistance extends DateValue implements Serializable {
    public String rule;
    public String byDay;
    public String byMonthDay;
    public String byMonth;
    public String bySetPos;
    public String weekStart;
    public ArrayList<String> exceptionDates = new ArrayList<>();

    @Override
    public Object dispatch(int fid, Object... args) {
        return dispatchDistance(fid, args);
    }

    private Object dispatchDistance(int fid, Object... args) {
        int index = fid % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
            case 24:
                int day = ((Integer) args[0]).intValue();
                int dis = 0;
                // A null or empty weekDays yields 0.
                if (!TextUtils.isEmpty(weekDays)) {
                    String[] dates = weekDays.split(TextCodec.decodeWithKey("", (short) (KeySeed.current() ^ 0x4410)));
                    // Index 0 of the split is skipped, so the array has one slot for each
                    // remaining entry.
                    int[] distance = new int[dates.length - 1];
                    int i = 1;
                    while (true) {
                        if (i >= dates.length) {
                            break;
                        }
                        int nextDay = Integer.parseInt(dates[i]);
                        // Meeting the given day itself ends the scan and leaves the remaining
                        // slots at 0.
                        if (nextDay == day) {
                            break;
                        }
                        if (day < nextDay) {
                            distance[i - 1] = nextDay - day;
                        } else {
                            // When the next day comes earlier in the week, the distance wraps: for
                            // day 5 and next day 2 it is (7 - 5) + 2 = 4.
                            distance[i - 1] = (7 - day) + nextDay;
                        }
                        i++;
                    }
                    Arrays.sort(distance);
                    // After sorting, the smallest slot wins. For example, entries 3 and 6 from day
                    // 5 give distances 5 and 1, so the result is 1.
                    dis = distance[0];
                }
                return Integer.valueOf(dis);
            default:
                return super.invoke(index, args);
        }
    }
}
