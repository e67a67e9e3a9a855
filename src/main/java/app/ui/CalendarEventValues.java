/*
 * Maps operation codes to calendar-provider work through two switch methods. Each reduces the code
 * modulo a constant XORed with RuntimeState.initCachedValue(), so the case that runs depends on
 * that shared value as well as on the code. Deletes go through the app context's ContentResolver
 * to MediaEndpoints.uriEndpoint01, and the calendar lookup reads CalendarContract.Calendars. Codes
 * outside the listed cases return null.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.provider.CalendarContract;

import com.lansabex.common.app.MDApp;

// Device-calendar side of the contact/calendar sync: whether the sync is on, the calendar the items are
// written to, and removing the rows written for an item, reached by the operation codes its callers use.
public class CalendarEventValues {
    /**
     * Public flag that starts off; nothing in this class reads or changes it.
     */
    public static boolean enabled = false;

    public static Object dispatch(int code, Object... args) {
        ContentResolver resolver = MDApp.getAppContext().getContentResolver();
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 8: {
                // Only args[1] is read; the row id is appended to the endpoint URI (42 gives
                // .../42), and the result is the number of rows deleted.
                int existingId = (Integer) args[1];
                return resolver.delete(ContentUris.withAppendedId(MediaEndpoints.uriEndpoint01, existingId), null, null);
            }
            case 22:
                return deleteItemRows(resolver, (String) args[0]);
            case 26: {
                AttachmentInfo2 item = (AttachmentInfo2) args[0];
                // A null type comes back as an empty string, so callers never get null from this
                // case.
                return item.itemType == null ? "" : item.itemType;
            }
            case 31: {
                Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                        new String[]{CalendarContract.Calendars._ID},
                        CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ">=?",
                        new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)}, null);
                // Stays empty when the cursor is null or no calendar grants at least contributor
                // access; otherwise it holds the first row's id as text.
                String calendarId = "";
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        calendarId = String.valueOf(cursor.getLong(0));
                    }
                    // Closing inside the null check frees the cursor whether a row was found or
                    // not.
                    cursor.close();
                }
                return calendarId;
            }
            default:
                return null;
        }
    }

    public static Object dispatch2(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 23:
                return deleteItemRows(MDApp.getAppContext().getContentResolver(), (String) args[0]);
            default:
                return null;
        }
    }

    /**
     * Shared by dispatch case 22 and dispatch2 case 23; a null id deletes nothing and returns 0,
     * otherwise the count of rows whose UID_2445 matches.
     */
    private static int deleteItemRows(ContentResolver resolver, String itemId) {
        if (itemId == null) {
            return 0;
        }
        return resolver.delete(MediaEndpoints.uriEndpoint01, CalendarContract.Events.UID_2445 + "=?", new String[]{itemId});
    }
}
