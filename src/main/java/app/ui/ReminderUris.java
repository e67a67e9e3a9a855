/*
 * Holds the calendar provider's reminders table address as a static constant, and the class cannot
 * be instantiated.
 */
package app.ui;

import android.net.Uri;
import android.provider.CalendarContract;

/** The device calendar's reminders table. */
public final class ReminderUris {
    public static final Uri remindersUri = CalendarContract.Reminders.CONTENT_URI;

    private ReminderUris() {
    }
}
