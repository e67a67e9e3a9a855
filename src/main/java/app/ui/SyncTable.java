package app.ui;

import android.provider.BaseColumns;
import android.provider.CalendarContract;

/**
 * The sync table whose rows the sync settings rebind to the signed-in account. The table name is a hidden
 * string of the first commit (empty here).
 */
public final class SyncTable {

    public static final String TABLE_NAME = "";
    public static final String COLUMN_ID = BaseColumns._ID;
    public static final String COLUMN_ACCOUNT = CalendarContract.Calendars.ACCOUNT_NAME;

    private SyncTable() {
    }
}
