/*
 * Comparator that orders ScheduleEntry3 items by the time of their startCalendar, earliest first.
 * compare goes through a coded handler, and one case forwards to another code through dispatch.
 */
package app.ui;

import java.util.Comparator;

public class TimeComparator implements Comparator {
    public final MeetingScheduleAdapter host;

    public TimeComparator(MeetingScheduleAdapter meetingScheduleAdapter) {
        this.host = meetingScheduleAdapter;
    }

    @Override
    public int compare(Object o, Object o2) {
        // The cast unboxes an Integer, so a code that reaches default would throw
        // NullPointerException.
        return (int) handle(612907, o, o2);
    }

    public Object dispatch(int ipc, Object... args) {
        return handle(ipc, args);
    }

    private Object handle(int ipc, Object... args) {
        switch (ipc % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                ScheduleEntry3 scheduleEntry3 = (ScheduleEntry3) args[0];
                ScheduleEntry3 scheduleEntry32 = (ScheduleEntry3) args[1];
                // Long.compare avoids the overflow that subtracting millisecond values could
                // cause; for example, starts at 1000 and 2000 give -1.
                return Integer.valueOf(Long.compare(scheduleEntry3.startCalendar.getTimeInMillis(), scheduleEntry32.startCalendar.getTimeInMillis()));
            case 1297:
                // Re-enters with another code, so the result depends on which case that code
                // reaches.
                return dispatch(206017, (ScheduleEntry3) args[0], (ScheduleEntry3) args[1]);
            default:
                return null;
        }
    }
}
