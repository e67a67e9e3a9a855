package app.ui;

import android.net.Uri;
import android.provider.CalendarContract;

/**
 * The device calendar tables the push and sync code reads and writes: events, found by their server
 * sync id, and the calendars of an account.
 */
public final class EndpointConfig {
    public static final Uri baseUri = CalendarContract.Events.CONTENT_URI;
    public static final Uri eventsUri = CalendarContract.Events.CONTENT_URI;
    public static final Uri calendarEventsUri = CalendarContract.Events.CONTENT_URI;
    public static final Uri contentUri = CalendarContract.Events.CONTENT_URI;
    public static final Uri accountUri = CalendarContract.Calendars.CONTENT_URI;
    public static final String resolvedEndpoint = CalendarContract.Events._SYNC_ID;
    /** The column an event is looked up by: its server sync id. */
    public static final String keyColumn = CalendarContract.Events._SYNC_ID;
    /** The event projection the calendar board reads by index (optional columns are appended after these). */
    public static final String[] defaultColumns = {
            CalendarContract.Events._ID, CalendarContract.Events._SYNC_ID, CalendarContract.Events.TITLE,
            CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.EVENT_TIMEZONE,
            CalendarContract.Events.ALL_DAY, CalendarContract.Events.HAS_ALARM,
            CalendarContract.Events.HAS_ATTENDEE_DATA, CalendarContract.Events.ACCOUNT_NAME,
            CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.RRULE, CalendarContract.Events.DURATION,
            CalendarContract.Events.ORGANIZER, CalendarContract.Events.LAST_DATE,
            CalendarContract.Events.SELF_ATTENDEE_STATUS, CalendarContract.Events.ORIGINAL_SYNC_ID,
            CalendarContract.Events.ORIGINAL_INSTANCE_TIME, CalendarContract.Events.ACCOUNT_TYPE,
            CalendarContract.Events.CALENDAR_ID, CalendarContract.Events.CUSTOM_APP_URI,
            CalendarContract.Events.UID_2445};

    private EndpointConfig() {
    }
}
