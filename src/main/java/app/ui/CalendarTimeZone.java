package app.ui;

/** The time zone of a calendar event's start or end (BoardInfo.startZones / endZones). */
public class CalendarTimeZone {
    public String timeZoneId;
    public String label;
    public String altLabel;
}
