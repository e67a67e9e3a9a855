/*
 * Creates a local SQLite database with an events table and an instances table, using column names
 * from the platform's CalendarContract. Both tables are created on the first open. On an upgrade
 * they are dropped and built again, so every stored row is lost. Rows are written only through the
 * code-switched dispatch, which returns the new row id.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.CalendarContract;

// The database of the calendar provider: the events and their expanded instances.
// Operations by code (codes are reduced by the shared runtime key): 2 adds an instance row, 3 adds an event row;
// each returns the new row id.
public class DbHelper extends SQLiteOpenHelper {
    /**
     * SQLiteOpenHelper opens or creates this file in the app's database directory, and the stored
     * version decides whether onCreate or onUpgrade runs.
     */
    private static final String DATABASE_NAME = "calendar.db";
    /**
     * Raising this number makes the next open call onUpgrade, which empties both tables.
     */
    private static final int DATABASE_VERSION = 1;
    public static final String EVENTS_TABLE = "Events";
    public static final String INSTANCES_TABLE = "Instances";

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // ALL_DAY, HAS_ALARM and DELETED become 0 when an insert leaves them out, and
        // AUTOINCREMENT keeps _ID values from being reused after a delete.
        db.execSQL("CREATE TABLE " + EVENTS_TABLE + " (" + CalendarContract.Events._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + CalendarContract.Events._SYNC_ID + " TEXT, "
                + CalendarContract.Events.CALENDAR_ID + " INTEGER, "
                + CalendarContract.Events.TITLE + " TEXT, "
                + CalendarContract.Events.EVENT_LOCATION + " TEXT, "
                + CalendarContract.Events.DESCRIPTION + " TEXT, "
                + CalendarContract.Events.STATUS + " INTEGER, "
                + CalendarContract.Events.DTSTART + " INTEGER, "
                + CalendarContract.Events.DTEND + " INTEGER, "
                + CalendarContract.Events.EVENT_TIMEZONE + " TEXT, "
                + CalendarContract.Events.DURATION + " TEXT, "
                + CalendarContract.Events.ALL_DAY + " INTEGER NOT NULL DEFAULT 0, "
                + CalendarContract.Events.RRULE + " TEXT, "
                + CalendarContract.Events.RDATE + " TEXT, "
                + CalendarContract.Events.EXRULE + " TEXT, "
                + CalendarContract.Events.EXDATE + " TEXT, "
                + CalendarContract.Events.ORIGINAL_SYNC_ID + " TEXT, "
                + CalendarContract.Events.ORIGINAL_INSTANCE_TIME + " INTEGER, "
                + CalendarContract.Events.ORIGINAL_ALL_DAY + " INTEGER, "
                + CalendarContract.Events.LAST_DATE + " INTEGER, "
                + CalendarContract.Events.HAS_ALARM + " INTEGER NOT NULL DEFAULT 0, "
                + CalendarContract.Events.DELETED + " INTEGER NOT NULL DEFAULT 0)");
        // The UNIQUE triple of event id, begin and end lets replace in dispatch overwrite an
        // existing instance instead of adding a duplicate.
        db.execSQL("CREATE TABLE " + INSTANCES_TABLE + " (" + CalendarContract.Instances._ID + " INTEGER PRIMARY KEY, "
                + CalendarContract.Instances.EVENT_ID + " INTEGER, "
                + CalendarContract.Instances.BEGIN + " INTEGER, "
                + CalendarContract.Instances.END + " INTEGER, "
                + CalendarContract.Instances.START_DAY + " INTEGER, "
                + CalendarContract.Instances.END_DAY + " INTEGER, "
                + CalendarContract.Instances.START_MINUTE + " INTEGER, "
                + CalendarContract.Instances.END_MINUTE + " INTEGER, "
                + "UNIQUE (" + CalendarContract.Instances.EVENT_ID + ", " + CalendarContract.Instances.BEGIN + ", "
                + CalendarContract.Instances.END + "))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets the drop succeed even when a table was never created.
        db.execSQL("DROP TABLE IF EXISTS " + INSTANCES_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + EVENTS_TABLE);
        onCreate(db);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                // replace removes any row that clashes on the UNIQUE triple and then inserts the
                // new one, returning its row id or -1 on failure.
                return getWritableDatabase().replace(INSTANCES_TABLE, null, (ContentValues) args[0]);
            case 3:
                // insert returns the new _ID or -1 on failure, and the same event inserted twice
                // gives two rows.
                return getWritableDatabase().insert(EVENTS_TABLE, null, (ContentValues) args[0]);
            default:
                // Any other remainder writes nothing and returns null instead of a row id.
                return null;
        }
    }
}
