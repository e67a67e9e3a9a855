/*
 * Orders JScheduleItem objects for a MonthScheduleFragment by end time, breaking ties with note's
 * compareTo. compare and invoke both go through compareItems, whose case 1297 casts its arguments
 * and re-dispatches through invoke.
 */
package app.ui;

import com.lansabex.common.data.schedule.JScheduleItem;

import java.util.Comparator;

public class ScheduleComparator implements Comparator {
    public final MonthScheduleFragment owner;

    public ScheduleComparator(MonthScheduleFragment owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object o1, Object o2) {
        // This unboxes the Integer result. Arguments that are not JScheduleItem fail the casts
        // with ClassCastException.
        return (Integer) compareItems(239503, o1, o2);
    }

    public Object invoke(int method, Object... param) {
        return compareItems(method, param);
    }

    private Object compareItems(int method, Object... param) {
        switch (method % (0x2d86ed1b ^ RsaPadding.prepareIndex())) {
            case 1:
                {
                    JScheduleItem item, another;
                    int result;

                    item = (JScheduleItem)param[0];
                    another = (JScheduleItem)param[1];

                    // Ordering is ascending: an item ending at 1000 sorts before one ending at
                    // 2000 (-1). Using < and > instead of subtracting avoids long overflow and
                    // narrowing to int. Equal ends fall through to the notes, which throws if
                    // item.note is null.
                    if (item.getEndMillis() < another.getEndMillis()) {
                        result = -1;
                    } else if (item.getEndMillis() > another.getEndMillis()) {
                        result = 1;
                    } else {
                        result = item.note.compareTo(another.note);
                    }

                    return Integer.valueOf(result);
                }

            case 1297:
                {
                    Object object = param[0];
                    Object object1 = param[1];

                    return ((Integer) invoke(598735, (JScheduleItem)object, (JScheduleItem)object1)).intValue();
                }

            default:
                return null;
        }
    }
}
