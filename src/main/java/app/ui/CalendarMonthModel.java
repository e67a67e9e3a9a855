/*
 * Holds a month's schedule items, a calendar in the app's time zone, a selected flag, and a start
 * index and span. The constructors and the copy command each build a new calendar and a new list,
 * so the model never shares those two objects with its source.
 */
package app.ui;

import com.lansabex.mms.ui.schedule.base.ScheduleMonthViewItem;

import java.util.ArrayList;
import java.util.GregorianCalendar;

public class CalendarMonthModel {
    public ArrayList<ScheduleMonthViewItem> items;
    public GregorianCalendar calendar;
    public boolean selected = false;

    public CalendarMonthModel(GregorianCalendar calendar) {
        // Only the instant is copied through setTime, so the calendar keeps the app time zone
        // rather than the argument's zone; this constructor leaves items null.
        this.calendar = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
        this.calendar.setTime(calendar.getTime());
    }

    public CalendarMonthModel(ArrayList<ScheduleMonthViewItem> arrayList, GregorianCalendar calendar) {
        this(calendar);
        this.items = new ArrayList<>();
        this.items.addAll(arrayList);
    }

    public Object dispatch(int command, Object... args) {
        // The command is taken modulo a divisor derived from RuntimeState. Remainder 1 copies
        // every field from the model in args[0], and remainder 2 sets selected from the Boolean in
        // args[0]. Any other remainder changes nothing, and every path returns null.
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                CalendarMonthModel model = (CalendarMonthModel) args[0];
                this.items = new ArrayList<>();
                this.items.addAll(model.items);
                this.calendar = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
                this.calendar.setTime(model.calendar.getTime());
                this.selected = model.selected;
                break;
            case 2:
                this.selected = (boolean) args[0];
                break;
            default:
                return null;
        }
        return null;
    }

    public int startIndex = 0;
    public int span = 1;
}
