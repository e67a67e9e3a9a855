/*
 * Holds one schedule row for a MeetingScheduleAdapter: display text, a type, start and end as both
 * Calendar and long values, an all-day flag and an optional JScheduleItem. dispatchCommand selects
 * a case from the remainder of the command code. Cases 1 to 10 return a field, or whether the item
 * is set, and cases 11 to 19 assign one. The calendars and the long times are separate fields, so
 * setting one does not change the other.
 */
package app.ui;

import com.lansabex.common.data.schedule.JScheduleItem;

import java.util.Calendar;

public class ScheduleEntry3 {
    public final MeetingScheduleAdapter owner;
    public boolean allDay;
    public String label;
    public Calendar endCalendar;
    public String location;
    public JScheduleItem scheduleItem;
    public Calendar startCalendar;
    public int type;
    public long startTime;
    public long endTime;

    public Object dispatch(int paramInt, Object... paramVarArgs) {
        return dispatchCommand(paramInt, paramVarArgs);
    }

    public ScheduleEntry3(MeetingScheduleAdapter paramMeetingScheduleAdapter) {
        this.owner = paramMeetingScheduleAdapter;
        // Both calendars start at the current time, and new entries count as all-day until case 15
        // sets the flag.
        this.startCalendar = Calendar.getInstance();
        this.endCalendar = Calendar.getInstance();
        this.allDay = true;
    }

    private Object dispatchCommand(int paramInt, Object... paramVarArgs) {
        Object result = null;
        switch (paramInt % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                result = location;
                break;
            case 2:
                result = endTime;
                break;
            case 3:
                result = startTime;
                break;
            case 4:
                result = endCalendar;
                break;
            case 5:
                result = type;
                break;
            case 6:
                result = scheduleItem;
                break;
            case 7:
                result = startCalendar;
                break;
            case 8:
                result = label;
                break;
            case 9:
                result = allDay;
                break;
            case 10:
                // Reports whether a JScheduleItem is attached rather than returning it.
                result = scheduleItem != null;
                break;
            case 11:
                location = (String) paramVarArgs[0];
                break;
            case 12:
                // Numeric and boolean setters unbox their argument, so passing null throws
                // NullPointerException.
                endTime = (Long) paramVarArgs[0];
                break;
            case 13:
                startTime = (Long) paramVarArgs[0];
                break;
            case 14:
                endCalendar = (Calendar) paramVarArgs[0];
                break;
            case 15:
                allDay = (Boolean) paramVarArgs[0];
                break;
            case 16:
                type = (Integer) paramVarArgs[0];
                break;
            case 17:
                scheduleItem = (JScheduleItem) paramVarArgs[0];
                break;
            case 18:
                startCalendar = (Calendar) paramVarArgs[0];
                break;
            case 19:
                label = (String) paramVarArgs[0];
                break;
            default:
                // Unknown codes change nothing and return null.
                return null;
        }
        return result;
    }
}
