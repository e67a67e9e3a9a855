package com.lansabex.mms.ui.provider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.database.sqlite.SQLiteQueryBuilder;
import android.provider.BaseColumns;
import android.provider.CalendarContract.Instances;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import app.ui.CacheDatabase;
import app.ui.CharCodec;
import app.ui.DbHelper;
import app.ui.EncodedText;
import app.ui.EventStore;
import app.ui.ProviderHelper2;
import app.ui.PushScheduler;
import app.ui.RuntimeState;
import app.ui.SessionKey;
import app.ui.SettingsStore;
import app.ui.SyncRecord2;

/**
 * Base of the data provider: the shared database, the URI matcher and projection maps the query
 * and update dispatchers use, the time zone settings store, the alarm scheduler and the instance
 * store, and the provider operations the subclass leaves to its base.
 */
public abstract class AbstractKPProvider extends ContentProvider {
    /** Smallest range, in milliseconds, that an instance expansion covers (two months). */
    public static final long MINIMUM_EXPANSION_SPAN = 2L * 31 * 24 * 60 * 60 * 1000;

    /** Time zone type of a home time zone; the same hidden text and keys as the scheduler's check. */
    public static final String TIMEZONE_TYPE_HOME;

    static {
        short modeKey = (short) (SessionKey.value() ^ 0xffffeca5);
        short modeStep = (short) (SessionKey.value() ^ 0xffffbed1);
        int[] modeChars = new int["".length()];
        EncodedText modeText = new EncodedText("");
        int modeIndex = 0;
        while (modeText.hasNext()) {
            int code = modeText.next();
            CharCodec codec = CharCodec.forCode(code);
            modeChars[modeIndex] = codec.write(codec.read(code) - (modeIndex * modeStep ^ modeKey));
            modeIndex++;
        }
        TIMEZONE_TYPE_HOME = new String(modeChars, 0, modeIndex);
    }

    public static SQLiteDatabase database;
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    // Column maps of the query builders; a null map passes the requested columns through.
    public static HashMap<String, String> projectionMap;
    public static HashMap<String, String> groupProjectionMap;
    public static HashMap<String, String> attachmentProjection;
    public static HashMap<String, String> fileProjection;
    public static HashMap<String, String> pathProjection;
    public static HashMap<String, String> userDetailProjection;

    public DbHelper dbHelper;
    /** Time zone settings: instance time zone, its previous value and the time zone type. */
    public SettingsStore prefs;
    /** Alarm scheduler, asked to check the next alarm after alarm related changes. */
    public PushScheduler settings;
    /** Stored range (time zone, first and last instance time) the instances were expanded for. */
    public CacheDatabase metaData;
    /** Instance store that expands entries into instances. */
    public EventStore instances;
    private Uri baseUri;

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        if (info != null && info.authority != null) {
            baseUri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(info.authority).build();
        }
    }

    /** Creates the helpers over the opened database helper; called once the database is open. */
    protected void createHelpers() {
        prefs = new SettingsStore(dbHelper);
        metaData = new CacheDatabase(dbHelper);
        instances = new EventStore(dbHelper, metaData);
        try {
            settings = new PushScheduler(getContext());
        } catch (Throwable e) {
            logError(e.getMessage());
        }
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public Uri getDatabaseUri() {
        return Uri.fromFile(new File(database.getPath()));
    }

    public static Object dispatch(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 27:
                return KPProvider.instance;
            default:
                return null;
        }
    }

    /** Codes the update dispatcher does not handle. */
    protected Object dispatchNext(int code, Object[] args) {
        return null;
    }

    /** Codes the provider method dispatcher does not handle. */
    protected Object callOtherMethod(int code, Object[] args) {
        return null;
    }

    protected void logError(String message) {
        Log.e(getClass().getSimpleName(), String.valueOf(message));
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Sends a change notification for the whole provider. */
    protected void notifyChanged(boolean syncToNetwork) {
        if (baseUri != null && getContext() != null) {
            getContext().getContentResolver().notifyChange(baseUri, null, syncToNetwork);
        }
    }

    /** Whether instances follow the stored home time zone instead of the device time zone. */
    protected boolean isRefreshAllowed() {
        String type = (String) prefs.invoke(6);
        return type != null && type.equals(TIMEZONE_TYPE_HOME);
    }

    /** Same answer as isRefreshAllowed(): the instance queries take it as their home time zone flag. */
    protected boolean buildSortOrder() {
        return isRefreshAllowed();
    }

    /** Drops the expanded instances and expands them again around now in the instance time zone. */
    protected void refreshState() {
        metaData.dispatch(1);
        long now = System.currentTimeMillis();
        refreshRange(now - MINIMUM_EXPANSION_SPAN / 2, now + MINIMUM_EXPANSION_SPAN / 2, true, true,
                (String) prefs.invoke(4), isRefreshAllowed());
    }

    /**
     * Makes sure the instances of [begin, end] are expanded: expands everything again when nothing
     * was expanded yet, the time zone changed or a new expansion is forced, otherwise only the
     * parts of the range outside the stored one.
     */
    public void refreshRange(long begin, long end, boolean useMinimumExpansionWindow, boolean forceExpansion,
                             String instancesTimezone, boolean isHomeTimezone) {
        if (instancesTimezone == null) {
            return;
        }
        long expandBegin = begin;
        long expandEnd = end;
        if (useMinimumExpansionWindow) {
            long span = end - begin;
            if (span < MINIMUM_EXPANSION_SPAN) {
                long additional = (MINIMUM_EXPANSION_SPAN - span) / 2;
                expandBegin -= additional;
                expandEnd += additional;
            }
        }
        SyncRecord2 fields = (SyncRecord2) metaData.dispatch(3);
        long minInstance = fields.timestamp;
        long maxInstance = fields.rowId;
        boolean timezoneChanged;
        if (isHomeTimezone) {
            timezoneChanged = !instancesTimezone.equals(prefs.invoke(5));
        } else {
            String localTimezone = TimeZone.getDefault().getID();
            timezoneChanged = !instancesTimezone.equals(localTimezone);
            if (timezoneChanged) {
                instancesTimezone = localTimezone;
            }
        }
        if (maxInstance == 0 || timezoneChanged || forceExpansion) {
            database.delete(EventStore.tableName, null, null);
            expandRange(expandBegin, expandEnd, instancesTimezone);
            metaData.dispatch(5, instancesTimezone, expandBegin, expandEnd);
            prefs.invoke(10, instancesTimezone);
            return;
        }
        if (begin >= minInstance && end <= maxInstance) {
            return;
        }
        if (begin < minInstance) {
            expandRange(expandBegin, minInstance, instancesTimezone);
            minInstance = expandBegin;
        }
        if (end > maxInstance) {
            expandRange(maxInstance, expandEnd, instancesTimezone);
            maxInstance = expandEnd;
        }
        metaData.dispatch(5, instancesTimezone, minInstance, maxInstance);
    }

    private void expandRange(long begin, long end, String timezone) {
        Cursor entries = (Cursor) instances.invoke(7, begin, end);
        try {
            instances.invoke(2, begin, end, timezone, entries);
        } finally {
            if (entries != null) {
                entries.close();
            }
        }
    }

    /** Limits the builder to the instances of the range, expanding them first; by day the range is in Julian days. */
    private String[] limitToRange(SQLiteQueryBuilder qb, long rangeBegin, long rangeEnd, boolean searchByDay,
                                  boolean forceExpansion, String instancesTimezone, boolean isHomeTimezone) {
        if (TextUtils.isEmpty(qb.getTables())) {
            qb.setTables(EventStore.tableName);
        }
        qb.setProjectionMap(projectionMap);
        if (searchByDay) {
            Time time = new Time(instancesTimezone);
            long beginMs = time.setJulianDay((int) rangeBegin);
            long endMs = time.setJulianDay((int) rangeEnd + 1);
            refreshRange(beginMs, endMs, true, forceExpansion, instancesTimezone, isHomeTimezone);
            qb.appendWhere(Instances.START_DAY + "<=? AND " + Instances.END_DAY + ">=?");
        } else {
            refreshRange(rangeBegin, rangeEnd, true, forceExpansion, instancesTimezone, isHomeTimezone);
            qb.appendWhere(Instances.BEGIN + "<=? AND " + Instances.END + ">=?");
        }
        return new String[]{String.valueOf(rangeEnd), String.valueOf(rangeBegin)};
    }

    /** Queries the instances of a time range (or a range of Julian days when searchByDay is set). */
    protected Cursor queryByDateRange(SQLiteQueryBuilder qb, long rangeBegin, long rangeEnd, String[] projection,
                                      String selection, String[] selectionArgs, String sort, boolean searchByDay,
                                      boolean forceExpansion, String instancesTimezone, boolean isHomeTimezone) {
        String[] rangeArgs = limitToRange(qb, rangeBegin, rangeEnd, searchByDay, forceExpansion, instancesTimezone,
                isHomeTimezone);
        selectionArgs = (String[]) ProviderHelper2.dispatchStatic(38, rangeArgs, selectionArgs == null ? new String[0] : selectionArgs);
        return qb.query(database, projection, selection, selectionArgs, null, null, sort);
    }

    /** Queries the instances of a range whose searched columns contain every term of the search text. */
    protected Cursor queryByDateRangeForUser(SQLiteQueryBuilder qb, long rangeBegin, long rangeEnd, String query,
                                             String[] projection, String selection, String[] selectionArgs, String sort,
                                             boolean searchByDay, String instancesTimezone, boolean isHomeTimezone) {
        String[] tokens = (String[]) ProviderHelper2.dispatch(34, query);
        String searchWhere = (String) ProviderHelper2.dispatch(5, (Object) tokens);
        limitToRange(qb, rangeBegin, rangeEnd, searchByDay, false, instancesTimezone, isHomeTimezone);
        String[] searchArgs = (String[]) ProviderHelper2.dispatch(4, tokens, rangeBegin, rangeEnd);
        selectionArgs = (String[]) ProviderHelper2.dispatchStatic(38, searchArgs, selectionArgs == null ? new String[0] : selectionArgs);
        return qb.query(database, projection, selection, selectionArgs, null,
                TextUtils.isEmpty(searchWhere) ? null : searchWhere, sort);
    }

    /** Queries the days of a range of Julian days that have instances, one row per start day. */
    protected Cursor queryByRange(SQLiteQueryBuilder qb, int begin, int end, String[] projection, String selection,
                                  String instancesTimezone, boolean isHomeTimezone) {
        String[] rangeArgs = limitToRange(qb, begin, end, true, false, instancesTimezone, isHomeTimezone);
        return qb.query(database, projection, selection, rangeArgs, Instances.START_DAY, null, null);
    }

    /**
     * Updates the rows of a table that hang off an entry: the row of the URI's id when byId is set,
     * else the rows of the selection. Notifies a change when any row changed.
     */
    protected int insertOnDuplicate(Uri uri, String table, boolean byId, ContentValues values, String selection,
                                    String[] selectionArgs, boolean syncToNetwork) {
        if (byId) {
            selection = BaseColumns._ID + "=?";
            selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
        }
        int count = database.update(table, values, selection, selectionArgs);
        if (count > 0) {
            notifyChanged(syncToNetwork);
        }
        return count;
    }

    /** Updates the expanded instances of every updated row of the cursor to the new values. */
    protected void applyToRows(Cursor cursor, ContentValues values, boolean syncToNetwork) {
        int idColumn = cursor.getColumnIndex(BaseColumns._ID);
        if (idColumn < 0) {
            return;
        }
        while (cursor.moveToNext()) {
            ContentValues rowValues = new ContentValues(values);
            instances.invoke(3, rowValues, cursor.getLong(idColumn), false, database);
        }
        notifyChanged(syncToNetwork);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** Inserts into the table the URI's first path segment names. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        List<String> segments = uri.getPathSegments();
        if (database == null || segments.isEmpty()) {
            return null;
        }
        long id = database.insert(segments.get(0), null, values);
        if (id < 0) {
            return null;
        }
        notifyChanged(true);
        return ContentUris.withAppendedId(uri, id);
    }

    /** Deletes from the table the URI's first path segment names, the row of its id when it has one. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> segments = uri.getPathSegments();
        if (database == null || segments.isEmpty()) {
            return 0;
        }
        if (segments.size() > 1) {
            selection = BaseColumns._ID + "=?";
            selectionArgs = new String[]{segments.get(1)};
        }
        int count = database.delete(segments.get(0), selection, selectionArgs);
        if (count > 0) {
            notifyChanged(true);
        }
        return count;
    }
}
