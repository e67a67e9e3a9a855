/*
 * Contract for binding a month view item at a given index, plus a generic opcode dispatch entry.
 */
package app.ui;

import com.lansabex.mms.ui.schedule.base.ScheduleMonthViewItem;

public interface MonthItemBinder {

    public void bindMonthItem(ScheduleMonthViewItem monthItem, int monthIndex);

    Object dispatch(int opcode, Object... args);
}
