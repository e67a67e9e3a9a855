/*
 * One event row's fields as the sync reads it, reached through a numbered accessor whose reduced
 * codes pair up: 1 to 7 read a field and 8 to 14 write the same field in the same order.
 */
package app.ui;

/** What the calendar sync keeps while it reads one event row: its times, account, link and flags. */
public class EventRowState {
    public EventTime startTime;
    public EventTime endTime;
    public String calendarKey;
    public String linkedId;
    /**
     * Kept as an int flag and passed boxed as Integer through access.
     */
    public int allDay;
    public boolean recurring;
    public boolean hasContact;
    public Object owner;

    public EventRowState(Object owner) {
        this.owner = owner;
    }

    /** Reads (1 to 7) or sets (8 to 14) a value of the state. */
    public static Object access(int code, Object... args) {
        // The cast runs before the switch, so every code, even an unknown one that returns null,
        // needs an EventRowState as args[0].
        EventRowState state = (EventRowState) args[0];
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return Integer.valueOf(state.allDay);
            case 2:
                return state.linkedId;
            case 3:
                return state.endTime;
            case 4:
                return Boolean.valueOf(state.hasContact);
            case 5:
                return Boolean.valueOf(state.recurring);
            case 6:
                return state.startTime;
            case 7:
                return state.calendarKey;
            case 8:
                // Setters unbox args[1], so a null value for the int or boolean fields throws
                // instead of being stored.
                state.allDay = ((Integer) args[1]).intValue();
                return null;
            case 9:
                state.linkedId = (String) args[1];
                return null;
            case 10:
                state.endTime = (EventTime) args[1];
                return null;
            case 11:
                state.hasContact = ((Boolean) args[1]).booleanValue();
                return null;
            case 12:
                state.recurring = ((Boolean) args[1]).booleanValue();
                return null;
            case 13:
                state.startTime = (EventTime) args[1];
                return null;
            case 14:
                state.calendarKey = (String) args[1];
                return null;
            default:
                return null;
        }
    }
}
