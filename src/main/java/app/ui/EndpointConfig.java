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

    private EndpointConfig() {
    }
}
