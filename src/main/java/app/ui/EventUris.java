package app.ui;

import android.net.Uri;
import android.provider.CalendarContract;

/** The device calendar's events table. */
public final class EventUris {
    public static final Uri eventsUri = CalendarContract.Events.CONTENT_URI;

    private EventUris() {
    }
}
