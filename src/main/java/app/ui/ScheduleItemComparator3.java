/*
 * Orders JScheduleItem objects by end time, earliest first. compare goes through route and unboxes
 * the Integer it returns. One case computes the difference and another calls route again through
 * dispatch with a different code.
 */
package app.ui;

import com.lansabex.common.data.schedule.JScheduleItem;

import java.util.Comparator;

public class ScheduleItemComparator3 implements Comparator {
    public final ScheduleView view;

    @Override
    public int compare(Object first, Object second) {
        return ((Integer) route(226627, first, second)).intValue();
    }

    private Object route(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                // Negative when the first item ends earlier, positive when it ends later, and zero
                // when both end at the same millisecond. For example, end times 1000 and 4000 give
                // -3000.
                return Integer.valueOf((int) (((JScheduleItem) args[0]).getEndMillis() - ((JScheduleItem) args[1]).getEndMillis()));
            case 1297:
                // Passes the same two items to route again under a different code.
                return (Integer) dispatch(412033, (JScheduleItem) args[0], (JScheduleItem) args[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    public ScheduleItemComparator3(ScheduleView view) {
        this.view = view;
    }
}
