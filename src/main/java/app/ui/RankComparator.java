/*
 * Orders ScheduleListItem objects by the sortKey of their listedItem, smallest first. compare
 * sends both objects into the dispatcher, where one case casts them and dispatches again to a case
 * that subtracts the keys.
 */
package app.ui;

import app.ScheduleListItem;
import java.util.Comparator;

public class RankComparator implements Comparator {
    public final ScheduleCalendarFragment owner;

    public RankComparator(ScheduleCalendarFragment owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return (Integer) handleEvent(245941, o1, o2);
    }

    public Object dispatch(int opcode, Object... args) {
        return handleEvent(opcode, args);
    }

    private Object handleEvent(int opcode, Object... args) {
        Integer result;
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                ScheduleListItem a = (ScheduleListItem) args[0];
                ScheduleListItem b = (ScheduleListItem) args[1];
                // The difference of the keys gives the order: keys 10 and 3 give 7, so a sorts
                // after b, and equal keys give 0.
                result = (int) (a.listedItem.sortKey() - b.listedItem.sortKey());
                break;
            }
            case 1297: {
                Object o1 = args[0];
                Object o2 = args[1];
                // The raw objects are cast here, so an element that is not a ScheduleListItem
                // throws ClassCastException during sorting.
                result = ((Integer) dispatch(270397, (ScheduleListItem) o1, (ScheduleListItem) o2)).intValue();
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
