/*
 * Holds one schedule row: a type code, a start Calendar, an optional listed item with its index,
 * and display flags. dispatch exposes the start, a lazily created end time and setters, through
 * codes reduced modulo a RuntimeState-derived value.
 */
package app.ui;

import com.lansabex.mms.ui.schedule.base.ScheduleListedItem;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ScheduleEntry {
	public int type;
	
	public static final int TYPE_SINGLE = 1;
	public static final int TYPE_DOUBLE = 2;
	public static final int TYPE_TRIPLE = 3;
	
	public Calendar date;
	public ScheduleListedItem item = null;
	public int index;
	public String label;
	public boolean selected = false;
	public boolean checked = false;
	public boolean pinned = false;
	public boolean hidden = false;
	public boolean expanded = false;

	public static final int FIELD_MILLIS = 14;
	
	// End of the span this entry covers; an hour after its start unless set.
	public Calendar endDate = null;

	public Object dispatch(int code, Object... args) {
		// Cases that use date throw NullPointerException for entries built without a Calendar.
		switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 4:
				if (endDate == null) {
					// Cloning keeps date unchanged when the hour is added; a 09:30 start gives a
					// 10:30 end.
					endDate = (Calendar) date.clone();
					endDate.add(Calendar.HOUR_OF_DAY, 1);
				}
				return endDate;
			case 7:
				return date;
			case 12:
				date.setTimeInMillis((Long) args[0]);
				return null;
			case 13:
				// When the modulus exceeds 4 this selects case 4, so endDate exists before it is
				// set.
				dispatch(4);
				endDate.setTimeInMillis((Long) args[0]);
				return null;
			case 15:
				selected = (Boolean) args[0];
				return null;
			default:
				return null;
		}
	}

	public ScheduleEntry(int type) {
		this.type = type;
	}
	
	// the second argument is not used
	public ScheduleEntry(int type, int extra) {
		this.type = type;
	}
	
	public ScheduleEntry(int type, Calendar cal) {
		this.type = type;
		// Copies only the instant into a new calendar in the app time zone, so later changes to
		// cal do not reach this entry.
		this.date = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
		date.setTimeInMillis(cal.getTimeInMillis());
	}
	
	public ScheduleEntry(int type, ScheduleListedItem entity, int index, Calendar cal) {
		this(type, cal);
		this.item = entity;
		this.index = index;
	}
}
