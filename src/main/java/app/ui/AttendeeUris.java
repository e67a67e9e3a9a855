/*
 * Exposes the CalendarContract attendees content URI as one shared constant; the class cannot be
 * instantiated.
 */
package app.ui;

import android.net.Uri;
import android.provider.CalendarContract;

/** The device calendar's attendees table. */
public final class AttendeeUris {
    public static final Uri attendeesUri = CalendarContract.Attendees.CONTENT_URI;

    private AttendeeUris() {
    }
}
