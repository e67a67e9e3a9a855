/*
 * Orders ScheduleEntry objects by their item's timestamp, ascending. compare passes both arguments
 * through the key-switched handler, where one case re-dispatches with another key to the case that
 * does the subtraction. The fragment reference is held but not used.
 */
package app.ui;

import java.util.Comparator;

public class ScheduleEntryComparator implements Comparator {

    public final ScheduleSearchFragment fragment;

    @Override
    public int compare(Object obj, Object obj2) {
        return ((Integer) handle(381139, obj, obj2)).intValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public ScheduleEntryComparator(ScheduleSearchFragment fragment) {
        this.fragment = fragment;
    }

    // selects the action from the key
    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                ScheduleEntry first = (ScheduleEntry) objArr[0];
                ScheduleEntry second = (ScheduleEntry) objArr[1];
                // For example, timestamps 1000 and 400 give 600, which is positive, so the first
                // entry sorts after the second. Equal timestamps give 0.
                return Integer.valueOf((int) (first.item.getTimestamp() - second.item.getTimestamp()));
            case 1297:
                Object obj = objArr[0];
                Object obj2 = objArr[1];
                // Both arguments are cast to ScheduleEntry here, so any other element type throws
                // ClassCastException.
                return Integer.valueOf(((Integer) dispatch(193141, (ScheduleEntry) obj, (ScheduleEntry) obj2)).intValue());
            default:
                return null;
        }
    }
}
