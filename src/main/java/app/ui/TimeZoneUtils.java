package app.ui;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The month calendar's time zone arithmetic (CalendarView): how far a date's wall clock moves when its zone
 * changes from one to another.
 */
public final class TimeZoneUtils {

    private TimeZoneUtils() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        return Integer.valueOf(offsetChange((Calendar) args[0], (TimeZone) args[1], (TimeZone) args[2]));
    }

    /** Milliseconds the zone change adds to the wall clock of the given instant (0 when there is no date). */
    public static int offsetChange(Calendar date, TimeZone from, TimeZone to) {
        if (date == null || from == null || to == null) {
            return 0;
        }
        long instant = date.getTimeInMillis();
        return to.getOffset(instant) - from.getOffset(instant);
    }
}
