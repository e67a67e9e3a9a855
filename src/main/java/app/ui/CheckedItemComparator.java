/*
 * Orders ScheduleListItem objects so that holiday items come before others. compare passes through
 * dispatch, where one case casts both arguments and dispatches again, and the other case compares
 * the isHoliday flags in reverse order.
 */
package app.ui;

import app.ScheduleListItem;

import java.util.Comparator;

public class CheckedItemComparator implements Comparator {

    public final ScheduleCalendarFragment owner;

    public CheckedItemComparator(final ScheduleCalendarFragment owner) {
        super();

        this.owner = owner;
    }

    @Override  // java.util.Comparator
    public int compare(final Object o1, final Object o2) {
        // Raw Comparator: both arguments must be ScheduleListItem, or the casts throw
        // ClassCastException.
        return (int) this.dispatch(162247, o1, o2);
    }

    public Object dispatch(final int opcode, final Object... args) {
        final Object v = null;
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                final ScheduleListItem bodyFirst = (ScheduleListItem) args[0];
                final ScheduleListItem bodySecond = (ScheduleListItem) args[1];
                // The arguments are swapped so that true sorts first. If the first item is a
                // holiday and the second is not, Boolean.compare(false, true) gives -1. Two items
                // with equal flags compare as 0.
                return Boolean.compare(bodySecond.isHoliday, bodyFirst.isHoliday);
            }
            case 1297: {
                final Object first = (Object) args[0];
                final Object second = (Object) args[1];
                return (int) this.dispatch(206017, (ScheduleListItem) first, (ScheduleListItem) second);
            }
        }
        return v;
    }
}
