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
	
	public ScheduleEntry(int type) {
		this.type = type;
	}
	
	// the second argument is not used
	public ScheduleEntry(int type, int extra) {
		this.type = type;
	}
	
	public ScheduleEntry(int type, Calendar cal) {
		this.type = type;
		this.date = new GregorianCalendar(AppSettings.getInstance().getTimeZone());
		date.setTimeInMillis(cal.getTimeInMillis());
	}
	
	public ScheduleEntry(int type, ScheduleListedItem entity, int index, Calendar cal) {
		this(type, cal);
		this.item = entity;
		this.index = index;
	}
}
