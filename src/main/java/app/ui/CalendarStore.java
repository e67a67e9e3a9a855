package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

// The device calendars the schedule list reads: one calendar's row (id, display name) by its id.
public class CalendarStore {
    private static final CalendarStore INSTANCE = new CalendarStore();

    public static CalendarStore getInstance() {
        return INSTANCE;
    }

    public Cursor queryCalendar(Context context, int calendarId) {
        return context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME},
                CalendarContract.Calendars._ID + "=?", new String[]{String.valueOf(calendarId)}, null);
    }
}
