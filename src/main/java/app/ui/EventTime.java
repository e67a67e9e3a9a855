package app.ui;

/** The start or end of a calendar event as read from the device calendar. */
public class EventTime {
    public String timeZone;
    public String allDayText;
    public String timedText;
}
