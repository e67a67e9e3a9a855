/*
 * Comparator that puts month-view items from the current month ahead of items that are not. A
 * dispatch entry exposes it by call code.
 */
package app.ui;

import com.lansabex.mms.ui.schedule.base.ScheduleMonthViewItem;

import java.util.Comparator;

public class ScheduleMonthComparator implements Comparator<ScheduleMonthViewItem> {
    public final MonthScheduleFragment owner;

    public ScheduleMonthComparator(MonthScheduleFragment monthScheduleFragment) {
        this.owner = monthScheduleFragment;
    }

    @Override
    public int compare(ScheduleMonthViewItem scheduleMonthViewItem, ScheduleMonthViewItem scheduleMonthViewItem2) {
        // The arguments are swapped to reverse Boolean order. With a current-month item first and
        // another item second, compare(false, true) gives -1, so the first sorts earlier; equal
        // flags give 0.
        return Boolean.compare(scheduleMonthViewItem2.isCurrentMonth, scheduleMonthViewItem.isCurrentMonth);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: return (Integer)this.compare((ScheduleMonthViewItem)args[0], (ScheduleMonthViewItem)args[1]);
            case 1297: return (Integer)this.dispatch(51505, (ScheduleMonthViewItem)args[0], (ScheduleMonthViewItem)args[1]);
            default: return null;
        }
    }
}
