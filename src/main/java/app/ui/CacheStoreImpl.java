/*
 * Keeps mail rows, folders and key/value entries in one SQLite file through a helper that db()
 * creates lazily. Content records, attachment records, list items, contact addresses and names
 * live only in memory maps, which clearCache and clearAll empty to different depths. Every request
 * method funnels into postRequest, which stamps the attachment and picks one of three
 * AbstractRuntimeHook entry points. Delayed ids run on a lazily started HandlerThread and reach
 * dispatch unless pause() was called. refresh calls restoreState(null) on the main thread for each
 * registered Restorable.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

/**
 * The mail store the program creates (CacheStore.getInstance()): mails, folders and key/value entries are kept
 * in a plain SQLite database; requests are handed to the request thread (AbstractRuntimeHook); delayed work runs
 * on the store's worker thread.
 */
public class CacheStoreImpl extends CacheStore {

    private static final String DB_NAME = "cache_store.db";
    /**
     * Raising this number makes onUpgrade drop and recreate all three tables, so every stored
     * mail, folder and entry is lost on that upgrade.
     */
    private static final int DB_VERSION = 2;

    private static final String T_ENTRIES = "entries";
    private static final String T_MAILS = "mails";
    private static final String T_FOLDERS = "folders";

    private static final String C_ID = "_id";
    private static final String C_KEY = "key";
    private static final String C_VALUE = "value";
    private static final String C_EXTRA = "extra";
    private static final String C_TIME = "time";
    private static final String C_ACCOUNT = "account";
    private static final String C_FOLDER = "folder_id";
    private static final String C_MAIL_KEY = "item_id";
    private static final String C_SUBJECT = "subject";
    private static final String C_SENDER = "from_name";
    private static final String C_ADDRESS = "from_address";
    private static final String C_NAME = "name";
    private static final String C_CATEGORY = "category";
    private static final String C_NOTE = "note";
    private static final String C_BODY = "body";
    private static final String C_PATH = "path";
    private static final String C_STATE = "state";
    private static final String C_OPEN = "open_yn";
    /**
     * This is a WHERE condition, not a column. update writes open_yn as the text 'true' or
     * 'false', so "unread" means the literal string 'false'. Inside SUM in queryMailCounts, the
     * comparison counts 1 per unread row.
     */
    private static final String C_UNREAD = C_OPEN + "='false'";
    private static final String C_DELIVERY_TIME = "delivery_time";
    private static final String C_ENABLED = "enabled";
    private static final String C_LABEL = "label";
    private static final String C_TYPE = "type";

    // A mail row as the mail view reads it by position (MessageLoadTask, PageLoadTask; the widget names the same
    // fields of the view's record): each named column stands at the position those readers take it from, the
    // positions no named column fills are plain columns named for their position, and the columns that are only
    // read by name (the widgets, this store) follow.
    private static final String[] MAIL_ROW = byPosition(80, "c_", 0, C_ID + " INTEGER PRIMARY KEY AUTOINCREMENT",
            1, C_ACCOUNT + " INTEGER", 2, C_MAIL_KEY + " TEXT", 3, C_FOLDER + " INTEGER", 6, C_ADDRESS + " TEXT",
            7, "_from TEXT", 8, C_BODY + " TEXT", 9, C_SUBJECT + " TEXT", 10, "_to TEXT", 11, "_cc TEXT", 12, "_bcc TEXT",
            13, C_DELIVERY_TIME + " INTEGER", 16, "attach_yn INTEGER DEFAULT 0", 17, C_OPEN + " TEXT DEFAULT 'false'",
            31, C_CATEGORY + " TEXT", 51, C_SENDER + " TEXT", 72, "emails_extra_int2 INTEGER DEFAULT 0",
            73, C_NAME + " TEXT", 74, C_NOTE + " TEXT", 75, C_PATH + " TEXT", 76, C_STATE + " INTEGER DEFAULT 0",
            77, C_ENABLED + " INTEGER DEFAULT 1", 78, "folder_name TEXT", 79, "from_sendr_indival TEXT");

    // A mail as the mail list reads it by position (CursorLoadTask5, MailListAdapter; a search result's row is
    // built in the same order by AttachmentRecord): the list's queries select these columns in this order.
    private static final String[] LIST_ROW = byPosition(47, "NULL AS list_", 0, C_ID, 1, C_FOLDER, 2, C_MAIL_KEY,
            3, C_SUBJECT, 5, C_ACCOUNT, 7, "attach_yn", 8, "from_sendr_indival", 9, C_SENDER, 10, C_ADDRESS, 11, C_OPEN,
            12, "c_18", 14, C_CATEGORY, 20, "c_33", 22, C_DELIVERY_TIME, 23, "_to", 24, "_cc", 25, "_bcc", 26, "_from",
            30, "c_27", 31, "c_46", 34, "c_48", 35, "c_50", 36, "c_54", 37, "c_55", 39, "c_60", 46, "folder_name");

    // The given columns at their positions (position, column, ...); the others are the prefix and their position.
    private static String[] byPosition(int size, String prefix, Object... placed) {
        // size must be larger than every placed position, or the write throws
        // ArrayIndexOutOfBoundsException. placed must alternate Integer and String, or the casts
        // throw ClassCastException.
        String[] columns = new String[size];
        for (int i = 0; i < placed.length; i += 2) {
            // If two pairs name the same position, the later one overwrites the earlier.
            columns[(Integer) placed[i]] = (String) placed[i + 1];
        }
        // Example: byPosition(4, "c_", 1, "a TEXT") gives {"c_0", "a TEXT", "c_2", "c_3"}. In
        // MAIL_ROW the filler names become untyped columns, which SQLite accepts. In LIST_ROW the
        // prefix "NULL AS list_" turns each gap into a constant NULL column, so the positions the
        // list reads stay in place.
        for (int i = 0; i < columns.length; i++) {
            if (columns[i] == null) {
                columns[i] = prefix + i;
            }
        }
        return columns;
    }

    private static class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            // The helper holds the application context rather than an activity. The null factory
            // selects the default cursor factory.
            super(context.getApplicationContext(), DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // key is the primary key, so putEntryValue's CONFLICT_REPLACE swaps out the existing
            // row for a key instead of adding a second one.
            db.execSQL("CREATE TABLE " + T_ENTRIES + " (" + C_KEY + " TEXT PRIMARY KEY, " + C_VALUE + " TEXT, "
                    + C_EXTRA + " TEXT, " + C_TIME + " INTEGER)");
            // The column definitions come straight from MAIL_ROW, so the table's column order is
            // the position order the mail view reads.
            db.execSQL("CREATE TABLE " + T_MAILS + " (" + TextUtils.join(", ", MAIL_ROW) + ")");
            // _id here has no AUTOINCREMENT, so a folder row keeps whatever id the inserter gives
            // it, or else SQLite picks a rowid.
            db.execSQL("CREATE TABLE " + T_FOLDERS + " (" + C_ID + " INTEGER PRIMARY KEY, " + C_ACCOUNT
                    + " INTEGER, " + C_NAME + " TEXT, " + C_LABEL + " TEXT, " + C_TYPE + " INTEGER DEFAULT 0, "
                    + C_ENABLED + " INTEGER DEFAULT 1)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Existing data is not migrated: an upgrade empties all three tables before onCreate
            // rebuilds them.
            db.execSQL("DROP TABLE IF EXISTS " + T_ENTRIES);
            db.execSQL("DROP TABLE IF EXISTS " + T_MAILS);
            db.execSQL("DROP TABLE IF EXISTS " + T_FOLDERS);
            onCreate(db);
        }
    }

    /**
     * helper and appContext go together. db() replaces the helper whenever a caller's application
     * context differs from appContext.
     */
    private DbHelper helper;
    private Context appContext;
    /**
     * Bound to the main looper; refresh posts the restorable callbacks through it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * workerThread and workerHandler are created together in getWorkerHandler and cleared together
     * in stop.
     */
    private HandlerThread workerThread;
    private Handler workerHandler;
    /**
     * While this is true, worker messages are consumed without reaching dispatch. They are
     * dropped, not held back until resume.
     */
    private boolean paused = false;
    private Object client;
    /**
     * dispatch forwards to this listener only when it also implements Restorable.
     */
    private StoreListener storeListener;
    /**
     * Holds no duplicates, because addRestorable checks contains first. refresh iterates over a
     * copy, so a restorable may add or remove itself during the callback.
     */
    private final ArrayList<Restorable> restorables = new ArrayList<>();
    /**
     * These memory maps are emptied by clearCache. addresses is emptied only by clearAll, and
     * names only loses items through removeAt.
     */
    private final ArrayList<ListItemData> listItems = new ArrayList<>();
    private final HashMap<String, ContentRecord> contents = new HashMap<>();
    private final HashMap<String, AttachmentRecord> records = new HashMap<>();
    private final HashMap<String, String> values = new HashMap<>();
    private final HashSet<String> addresses = new HashSet<>();
    /**
     * setTime, setCount and setEntry(int, long) all write into this one map, so the same id set by
     * two of them keeps only the last value.
     */
    private final HashMap<Integer, Long> times = new HashMap<>();
    private final ArrayList<String> names = new ArrayList<>();

    public CacheStoreImpl() {
    }

    // ---- database ---------------------------------------------------------------------------------------------

    private synchronized SQLiteDatabase db(Context context) {
        // A new application (a restarted process, or the next test) opens its own database.
        if (helper == null || context != null && context.getApplicationContext() != appContext) {
            // The first call must pass a non-null context, because appContext is still null until
            // a helper has been made.
            Context c = context != null ? context : appContext;
            // Comparing application contexts lets every activity of one process reuse the same
            // helper.
            appContext = c.getApplicationContext();
            helper = new DbHelper(c);
        }
        // getWritableDatabase opens or creates the file on first use, which may run onCreate or
        // onUpgrade; later calls return the open database.
        return helper.getWritableDatabase();
    }

    /**
     * Returns null for null or empty ids, so callers apply no folder filter. Otherwise it adds one
     * placeholder per id and appends the ids to args in the same order. Example: [3, 7] gives
     * "folder_id IN (?,?)" with args ["3", "7"]. SQLite applies the INTEGER column's affinity to
     * the bound text, so "3" matches 3.
     */
    private static String inClause(String column, ArrayList<Integer> ids, ArrayList<String> args) {
        if (ids == null || ids.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder(column).append(" IN (");
        for (int i = 0; i < ids.size(); i++) {
            sb.append(i == 0 ? "?" : ",?");
            args.add(String.valueOf(ids.get(i)));
        }
        return sb.append(')').toString();
    }

    /**
     * Same construction for a long array. The caller passes args in and later hands that same list
     * to the query, keeping placeholders and values paired.
     */
    private static String inClause(String column, long[] ids, ArrayList<String> args) {
        StringBuilder sb = new StringBuilder(column).append(" IN (");
        for (int i = 0; i < ids.length; i++) {
            sb.append(i == 0 ? "?" : ",?");
            args.add(String.valueOf(ids[i]));
        }
        return sb.append(')').toString();
    }

    private Cursor mailsOf(Context context, String[] columns, String selection, ArrayList<String> args, String order, int limit) {
        // A limit of 0 or less adds no LIMIT clause. A null args list binds nothing, so the
        // selection must then contain no placeholders.
        return db(context).query(T_MAILS, columns, selection, args == null ? null : args.toArray(new String[0]),
                null, null, order, limit > 0 ? String.valueOf(limit) : null);
    }

    /**
     * A negative account or folder drops that condition. extra is appended verbatim and must carry
     * no placeholders, since args holds only the account and folder. Example: account 2, folder
     * -1, extra C_UNREAD gives "account=? AND open_yn='false'" with args ["2"]. With both ids
     * negative and no extra, the selection is null and every mail comes back.
     */
    private Cursor mailsOfFolder(Context context, int account, int folder, String extra, String order) {
        ArrayList<String> args = new ArrayList<>();
        StringBuilder sel = new StringBuilder();
        if (account >= 0) {
            sel.append(C_ACCOUNT).append("=?");
            args.add(String.valueOf(account));
        }
        if (folder >= 0) {
            if (sel.length() > 0) sel.append(" AND ");
            sel.append(C_FOLDER).append("=?");
            args.add(String.valueOf(folder));
        }
        if (extra != null) {
            if (sel.length() > 0) sel.append(" AND ");
            sel.append(extra);
        }
        return mailsOf(context, null, sel.length() > 0 ? sel.toString() : null, args, order, 0);
    }

    private String entry(Context context, String key) {
        // Android refuses a null bind argument, so a null key returns null here instead of
        // reaching the query.
        if (key == null) {
            return null;
        }
        Cursor c = db(context).query(T_ENTRIES, new String[]{C_VALUE}, C_KEY + "=?", new String[]{key},
                null, null, null);
        try {
            // Returns null when no row has the key. The finally block closes the cursor even if
            // reading the column throws.
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    private void putEntryValue(Context context, String key, String value, String extra) {
        ContentValues cv = new ContentValues();
        cv.put(C_KEY, key);
        cv.put(C_VALUE, value);
        cv.put(C_EXTRA, extra);
        // The time is reset on every write; listValuesFiltered sorts on it to list the newest
        // entries first.
        cv.put(C_TIME, System.currentTimeMillis());
        db(context).insertWithOnConflict(T_ENTRIES, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private int updateMails(Context context, ContentValues cv, String selection, ArrayList<String> args) {
        // Unlike mailsOf, this needs a non-null args list, since it is converted directly.
        return db(context).update(T_MAILS, cv, selection, args.toArray(new String[0]));
    }

    private int count(Context context, String table, String selection, ArrayList<String> args) {
        // A null selection counts every row of the table.
        return (int) DatabaseUtils.queryNumEntries(db(context), table, selection,
                args == null ? null : args.toArray(new String[0]));
    }

    // ---- requests ---------------------------------------------------------------------------------------------

    // Hands a request to the request thread; the answer goes to the handler the caller gave as tag.
    private void postRequest(Context context, BaseAttachment attachment, TransactionRecord record, Object tag, ResultCallback callback) {
        // Only fills appContext when it is still empty; a different later context is left to db()
        // to handle.
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
        // Overwrites the attachment's detail with the current time in milliseconds on every
        // request, whatever the caller put there.
        attachment.detail = String.valueOf(System.currentTimeMillis());
        AbstractRuntimeHook hook = AbstractRuntimeHook.getInstance();
        // A record takes precedence over a callback. In the forwarders below, record and callback
        // are never both non-null, so each request takes exactly one of the three hook calls.
        if (record != null) {
            hook.attach(attachment, record, tag);
        } else if (callback != null) {
            hook.bindWithCallback(attachment, callback, tag);
        } else {
            hook.bind(attachment, tag);
        }
    }

    @Override
    public void sendMail(Context context, BaseAttachment attachment, TransactionRecord record, Object tag) {
        // Has a record, so this goes through the hook's attach path.
        postRequest(context, attachment, record, tag, null);
    }

    @Override
    public void openAttachment(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void sendRequest(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void request(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void deleteAttachment(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void sendCancelRequest(Context context, JsonPayloadBuilder payload, Object tag) {
        // The payload builder is handed over as the attachment, so it has to be a BaseAttachment
        // subtype for this call to compile.
        postRequest(context, payload, null, tag, null);
    }

    @Override
    public void sendAuthorized(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void sendPlain(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void sendSecure(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void loadAttachment(Context context, BaseAttachment attachment, Object tag, ResultCallback callback) {
        // Carries a callback and no record, so this uses bindWithCallback.
        postRequest(context, attachment, null, tag, callback);
    }

    @Override
    public void loadConfig(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void sendSnoozeRequest(Context context, JsonPayloadBuilder payload, Object tag) {
        postRequest(context, payload, null, tag, null);
    }

    @Override
    public void saveConfig(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void submit(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void requestAuthorization(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void requestBccCheck(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void sendGovEmail(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void requestData(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void delete(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void send(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void bindAdapter(Context context, JsonPayloadBuilder payload, Object tag) {
        postRequest(context, payload, null, tag, null);
    }

    @Override
    public void sendBulk(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void requestInit(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void checkAddresses(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void saveAttachment(Context context, BaseAttachment attachment, Object tag, ResultCallback callback) {
        postRequest(context, attachment, null, tag, callback);
    }

    @Override
    public void fetchAddressInfo(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void updateRecord(Context context, BaseAttachment attachment, TransactionRecord record, Object tag) {
        postRequest(context, attachment, record, tag, null);
    }

    @Override
    public void sendMailDirect(Context context, BaseAttachment attachment, TransactionRecord record, Object tag) {
        postRequest(context, attachment, record, tag, null);
    }

    @Override
    public void searchAddresses(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void loadAddresses(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void verifyAttachment(Context context, BaseAttachment attachment, Object tag, ResultCallback callback) {
        postRequest(context, attachment, null, tag, callback);
    }

    @Override
    public void dispatchPayload(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void submitTrialRequest(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void submitRequest(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void sendLegacyAck(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void sendAck(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void sendMailWithKey(Context context, BaseAttachment attachment, TransactionRecord record, Object tag) {
        postRequest(context, attachment, record, tag, null);
    }

    @Override
    public void sendActionRequest(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void storeMailInfo(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void storeMailRefresh(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void requestSpellCheck(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void sendMailWithKeyDirect(Context context, BaseAttachment attachment, TransactionRecord record, Object tag) {
        postRequest(context, attachment, record, tag, null);
    }

    @Override
    public void requestTranslate(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void requestSummary(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void requestAsync(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void submitMailWithSubject(Context context, BaseAttachment attachment, TransactionRecord record, Object tag) {
        postRequest(context, attachment, record, tag, null);
    }

    @Override
    public void requestWithHandler(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void requestWithQuery(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void sendPayload(Context context, JsonPayloadBuilder payload, Object tag) {
        postRequest(context, payload, null, tag, null);
    }

    @Override
    public void requestWithCallback(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void sendMailFolderList(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void fetchAttachment(Context context, BaseAttachment attachment, Object tag, ResultCallback callback) {
        postRequest(context, attachment, null, tag, callback);
    }

    @Override
    public void sendMailInitialize(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void sendMailPolling(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void syncCategories(Context context, JsonPayloadBuilder payload, Object tag) {
        postRequest(context, payload, null, tag, null);
    }

    @Override
    public void fetchMailBody(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void requestSearch(Context context, JsonPayloadBuilder payload, Object tag) {
        postRequest(context, payload, null, tag, null);
    }

    @Override
    public void requestLargeAuthInfo(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void fetchMail(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void indexAttachment(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void enqueue(Context context, BaseAttachment attachment, int id, Object tag) {
        // Sets requestType on the caller's own attachment object before posting, so the hook sees
        // the id.
        attachment.requestType = id;
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void reloadAttachment(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void registerAttachment(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void unregisterAttachment(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void linkAttachment(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void unlinkAttachment(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void resolveAttachment(Context context, BaseAttachment attachment, Object tag, ResultCallback callback) {
        postRequest(context, attachment, null, tag, callback);
    }

    @Override
    public void starAttachment(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void unstarAttachment(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void scheduleAttachment(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void fetchRecord(Context context, BaseAttachment attachment, TransactionRecord record, Object tag) {
        postRequest(context, attachment, record, tag, null);
    }

    @Override
    public void publishAttachment(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void unpublishAttachment(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void inspectAttachment(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void measureAttachment(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void refreshAttachment(Context context, BaseAttachment attachment, Object tag) {
        postRequest(context, attachment, null, tag, null);
    }

    @Override
    public void submitMail(Context context, BaseAttachment attachment, TransactionRecord record, Object tag) {
        postRequest(context, attachment, record, tag, null);
    }

    @Override
    public void resendMail(Context context, BaseAttachment attachment, AttachmentRecord record, Object tag) {
        // An AttachmentRecord is passed where postRequest takes a TransactionRecord, which the
        // language only allows if it is one.
        postRequest(context, attachment, record, tag, null);
    }

    @Override
    public void sendAck(Context context, BaseAttachment attachment, AttachmentRecord record, Object tag) {
        // Overload of the three-argument sendAck; this one carries a record and so takes the
        // attach path.
        postRequest(context, attachment, record, tag, null);
    }

    @Override
    public void requestWithResult(Context context, BaseAttachment attachment, AttachmentRecord record, Object tag) {
        postRequest(context, attachment, record, tag, null);
    }

    @Override
    public void requestWithUrl(Context context, BaseAttachment attachment, AttachmentRecord record, Object tag) {
        postRequest(context, attachment, record, tag, null);
    }

    @Override
    public void requestSignature(Context context, BaseAttachment attachment, TransactionRecord record, Object tag) {
        postRequest(context, attachment, record, tag, null);
    }

    // ---- worker and lifecycle ---------------------------------------------------------------------------------

    @Override
    public synchronized Handler getWorkerHandler() {
        // Synchronized, so concurrent first callers end up with one thread. stop() nulls the
        // handler, and the next call builds a new thread.
        if (workerHandler == null) {
            workerThread = new HandlerThread(CacheStoreImpl.class.getSimpleName());
            workerThread.start();
            // The callback returns true, so Handler.handleMessage never runs. msg.obj reaches
            // dispatch wrapped as a single-element varargs array, even when obj is null.
            workerHandler = new Handler(workerThread.getLooper(), msg -> {
                if (!paused) {
                    dispatch(msg.what, msg.obj);
                }
                return true;
            });
        }
        return workerHandler;
    }

    @Override
    public Handler getMainHandler() {
        return mainHandler;
    }

    @Override
    public void start() {
        // Creates the worker first, so clearing the pause flag has a thread to act on.
        getWorkerHandler();
        paused = false;
    }

    @Override
    public synchronized void stop() {
        if (workerThread != null) {
            // quitSafely still delivers messages that are already due but drops delayed ones due
            // later. Work scheduled through scheduleTask may therefore never run after stop.
            workerThread.quitSafely();
            workerThread = null;
            workerHandler = null;
        }
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }

    @Override
    public boolean isReady(Context context) {
        // Opens or creates the database as a side effect, and needs a usable context the first
        // time.
        return db(context).isOpen();
    }

    @Override
    public boolean isOpen() {
        // Can open the database through getWritableDatabase; it returns false without touching the
        // disk only when no helper exists.
        return helper != null && helper.getWritableDatabase().isOpen();
    }

    @Override
    public boolean isInitialized() {
        // True once db() has run, and false again after release().
        return helper != null;
    }

    @Override
    public void initialize(Context context) {
        // Opens the database before starting the worker; prepare and load do exactly the same.
        db(context);
        start();
    }

    @Override
    public void prepare(Context context) {
        initialize(context);
    }

    @Override
    public void load(Context context) {
        initialize(context);
    }

    @Override
    public void refresh(Context context) {
        // Makes sure the database is open, then notifies the restorables.
        db(context);
        refresh();
    }

    @Override
    public void refresh() {
        // Runs on the main thread after the current call returns. Iterating over a copy lets a
        // restorable unregister itself during restoreState.
        mainHandler.post(() -> {
            for (Restorable restorable : new ArrayList<>(restorables)) {
                restorable.restoreState(null);
            }
        });
    }

    @Override
    public void reload() {
        // Empties only the memory maps; the database keeps its rows.
        clearCache();
        refresh();
    }

    @Override
    public void rebuild(Context context) {
        // Deletes all rows and memory caches, then reopens the database and restarts the worker.
        clearAll(context);
        initialize(context);
    }

    @Override
    public void reset() {
        // Drops queued worker messages and the memory maps; database rows stay.
        clearPending();
        clearCache();
    }

    @Override
    public void resetState() {
        paused = false;
        clearPending();
    }

    @Override
    public void clear() {
        clearCache();
        // Skips the database part when no helper exists, so clear() never opens the database on
        // its own; it uses the stored appContext.
        if (helper != null) {
            clearAll(appContext);
        }
    }

    @Override
    public synchronized void release() {
        // Stops the worker before closing the database. appContext stays set, so a later db(null)
        // can still make a new helper.
        stop();
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    @Override
    public void flush() {
        AbstractRuntimeHook.getInstance().flush();
    }

    @Override
    public void clearPending() {
        if (workerHandler != null) {
            // A null token removes every queued message and callback on the worker, including all
            // scheduled ids.
            workerHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public Object getCurrentTask() {
        AbstractRuntimeHook hook = AbstractRuntimeHook.getInstance();
        // Only a SummaryRequestHandler hook exposes a current task; any other hook gives null.
        return hook instanceof SummaryRequestHandler ? ((SummaryRequestHandler) hook).currentTask : null;
    }

    @Override
    public Object getClient() {
        return client;
    }

    @Override
    public void setStoreListener(StoreListener listener) {
        this.storeListener = listener;
    }

    @Override
    public void addRestorable(Restorable restorable) {
        // contains uses equals, so two equal restorables count as one.
        if (!restorables.contains(restorable)) {
            restorables.add(restorable);
        }
    }

    @Override
    public void removeRestorable(Restorable restorable) {
        restorables.remove(restorable);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Worker messages arrive here with msg.what as the opcode. Without a Restorable listener
        // they are discarded with a null result.
        if (storeListener instanceof Restorable) {
            return ((Restorable) storeListener).dispatch(opcode, args);
        }
        return null;
    }

    // ---- scheduling -------------------------------------------------------------------------------------------

    @Override
    public void scheduleTask(int id, Object value, long delay) {
        Handler handler = getWorkerHandler();
        // Removing pending messages with the same id first makes scheduling replace instead of
        // stack. Scheduling id 5 for 100 ms and then again for 300 ms leaves one message, due 300
        // ms after the second call. Every pending message with that id goes, whatever its obj.
        handler.removeMessages(id);
        handler.sendMessageDelayed(Message.obtain(handler, id, value), delay);
    }

    @Override
    public void schedule(int id, long delay) {
        scheduleTask(id, null, delay);
    }

    @Override
    public void sendDelayedMessage(int id, long l) {
        scheduleTask(id, null, l);
    }

    @Override
    public void scheduleRefresh(int id, long l) {
        scheduleTask(id, null, l);
    }

    @Override
    public void enqueue(int id, PageData data, long l) {
        scheduleTask(id, data, l);
    }

    @Override
    public void scheduleRetry(int id, int id2, long l, int id3) {
        Handler handler = getWorkerHandler();
        // Unlike scheduleTask, nothing is removed first, so repeated retries of one id all stay
        // queued. id2 and id3 travel as arg1 and arg2.
        handler.sendMessageDelayed(Message.obtain(handler, id, id2, id3), l);
    }

    @Override
    public void setTime(int id, long l) {
        // Writes the same map as setCount and setEntry(int, long).
        times.put(id, l);
    }

    @Override
    public void setCount(int id, long l) {
        times.put(id, l);
    }

    @Override
    public void setEntry(int id, long l) {
        times.put(id, l);
    }

    // ---- key/value entries ------------------------------------------------------------------------------------

    @Override
    public void putEntry(Context context, String s) {
        // Stores the key as its own value, so containsKey then finds it.
        putEntryValue(context, s, s, null);
    }

    @Override
    public void putValue(Context context, String s, String s1) {
        putEntryValue(context, s, s1, null);
    }

    @Override
    public void save(Context context, String s, String s1) {
        putEntryValue(context, s, s1, null);
    }

    @Override
    public void putSharedEntry(Context context, String s, String s1, String s2) {
        putEntryValue(context, s, s1, s2);
    }

    @Override
    public void store(Context context, String s, String s1, String s2) {
        putEntryValue(context, s, s1, s2);
    }

    @Override
    public void storeCache(Context context, String s) {
        putEntryValue(context, s, s, null);
    }

    @Override
    public String getCacheValue(Context context, String s) {
        return entry(context, s);
    }

    @Override
    public String lookupValue(Context context, String s) {
        return entry(context, s);
    }

    @Override
    public boolean containsKey(Context context, String s) {
        return entry(context, s) != null;
    }

    @Override
    public void removeKey(Context context, String key) {
        db(context).delete(T_ENTRIES, C_KEY + "=?", new String[]{key});
    }

    @Override
    public int updateValue(Context context, String s, String s1, String s2) {
        ContentValues cv = new ContentValues();
        cv.put(C_VALUE, s1);
        cv.put(C_EXTRA, s2);
        cv.put(C_TIME, System.currentTimeMillis());
        // Changes only an existing row and returns 0 when the key is absent; putEntryValue would
        // insert the row instead.
        return db(context).update(T_ENTRIES, cv, C_KEY + "=?", new String[]{s});
    }

    @Override
    public void setFlag(Context context, String s, boolean b) {
        // Stored as the text "true" or "false", and returned as that text by getCacheValue.
        putEntryValue(context, s, String.valueOf(b), null);
    }

    @Override
    public void saveNoteMinimized(Context context, String s, boolean b) {
        putEntryValue(context, s, String.valueOf(b), null);
    }

    @Override
    public void setTimestamp(Context context, int id, String s, long l) {
        // The timestamp is the value and the id goes into extra.
        putEntryValue(context, s, String.valueOf(l), String.valueOf(id));
    }

    @Override
    public void setEntry(Context context, int id, String s, int id1, boolean b) {
        // extra joins the two ids with a slash; ids 3 and 7 give "3/7".
        putEntryValue(context, s, String.valueOf(b), id + "/" + id1);
    }

    @Override
    public void applySpamSetting(Context context, String s, String s1, int id) {
        putEntryValue(context, s, s1, String.valueOf(id));
    }

    @Override
    public void deleteEntry(Context context, int id, String s, long l) {
        // Matches on the key alone.
        db(context).delete(T_ENTRIES, C_KEY + "=?", new String[]{s});
    }

    @Override
    public void clearEntries(Context context) {
        db(context).delete(T_ENTRIES, null, null);
    }

    @Override
    public String[] listValues(Context context, boolean b, String s, int id) {
        // Forwards with no ordering by time.
        return listValuesFiltered(context, b, s, false);
    }

    @Override
    public String[] listValuesFiltered(Context context, boolean b, String s, boolean b1) {
        ArrayList<String> list = new ArrayList<>();
        // b chooses whether keys or values are returned. s is a prefix match: "mail." becomes LIKE
        // 'mail.%', and any % or _ inside s acts as a wildcard. b1 sorts by latest write first.
        Cursor c = db(context).query(T_ENTRIES, new String[]{b ? C_KEY : C_VALUE},
                s == null ? null : C_KEY + " LIKE ?", s == null ? null : new String[]{s + "%"},
                null, null, b1 ? C_TIME + " DESC" : null);
        try {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return list.toArray(new String[0]);
    }

    @Override
    public String[] getNames(Context context) {
        // Returns a fresh array, so callers can't change the list through it.
        return names.toArray(new String[0]);
    }

    @Override
    public String getKeyFor(String s) {
        // Linear scan over a HashMap. If several keys hold the same value, which one is returned
        // is unspecified.
        for (HashMap.Entry<String, String> e : values.entrySet()) {
            if (TextUtils.equals(e.getValue(), s)) {
                return e.getKey();
            }
        }
        return null;
    }

    @Override
    public String getValueFor(String s) {
        return values.get(s);
    }

    @Override
    public void clearCache() {
        // Leaves addresses, names, times and every database table untouched.
        values.clear();
        records.clear();
        contents.clear();
        listItems.clear();
    }

    @Override
    public void clearCache(Context context) {
        clearCache();
        // Also deletes every key/value row.
        clearEntries(context);
    }

    @Override
    public void flushCache(Context context) {
        // Empties only the memory maps, despite the context argument.
        clearCache();
    }

    @Override
    public void clearAll(Context context) {
        // Deletes the rows but keeps the tables. names and times survive.
        SQLiteDatabase db = db(context);
        db.delete(T_ENTRIES, null, null);
        db.delete(T_MAILS, null, null);
        db.delete(T_FOLDERS, null, null);
        clearCache();
        addresses.clear();
    }

    // ---- content records ----------------------------------------------------------------------------------------

    @Override
    public Uri insertContent(Context context, Uri uri, ContentRecord content, int id, int id2, int id3, String s) {
        // The record is cached by name before the insert, so it stays cached even when the
        // resolver returns null or throws.
        contents.put(content.name, content);
        return context.getContentResolver().insert(uri, content.values);
    }

    @Override
    public Uri insertContentWithOptions(Context context, Uri uri, ContentRecord content, int id, int id2, int id3, boolean b, String s, int id4) {
        return insertContent(context, uri, content, id, id2, id3, s);
    }

    @Override
    public Uri insertContentWithSize(Context context, Uri uri, ContentRecord content, int id, int id2, int id3, boolean b, String s, int id4, int id5) {
        return insertContent(context, uri, content, id, id2, id3, s);
    }

    @Override
    public Uri saveContent(Context context, ContentRecord content) {
        // Memory only: nothing reaches a provider, so there is no Uri to return.
        contents.put(content.name, content);
        return null;
    }

    @Override
    public ContentRecord findContent(String s) {
        return contents.get(s);
    }

    @Override
    public ContentRecord parseContent(String s) {
        // Get or create: an unknown name gets a record with empty values and kind 0. Later calls
        // with that name return the same object.
        ContentRecord content = contents.get(s);
        if (content == null) {
            content = new ContentRecord(new ContentValues(), s, 0);
            contents.put(s, content);
        }
        return content;
    }

    @Override
    public int getContentType(ContentRecord content) {
        return content == null ? 0 : content.kind;
    }

    @Override
    public void addListItem(ListItemData item) {
        listItems.add(item);
    }

    @Override
    public ListItemData parseListItem(String s) {
        for (ListItemData item : listItems) {
            // Matches on toString of each item; the first match in insertion order wins.
            if (TextUtils.equals(String.valueOf(item), s)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void saveMailBody(AttachmentRecord record) {
        // Keyed by GUID, so saving a record with the same GUID replaces the earlier one.
        records.put(record.m_sGUID, record);
    }

    @Override
    public AttachmentRecord findByKey(String s) {
        return records.get(s);
    }

    @Override
    public AttachmentRecord getRecord(String s) {
        return records.get(s);
    }

    @Override
    public AttachmentRecord getReadContent(String s) {
        return records.get(s);
    }

    @Override
    public Uri save(Context context, LoginInfo loginInfo) {
        // Kept as a key/value entry: the user id is the key, the user name the value, and the
        // email goes in extra.
        putEntryValue(context, loginInfo.userId, loginInfo.userName, loginInfo.email);
        return null;
    }

    // ---- mails and folders --------------------------------------------------------------------------------------

    @Override
    public Cursor queryItems(Context context, int type, ArrayList<Integer> ids, String[] columns, int limit, String... selectionArgs) {
        ArrayList<String> args = new ArrayList<>();
        // Example: ids [4], type 2, words {"bob"} gives "folder_id IN (?) AND state=? AND (six
        // LIKE terms)" with args ["4", "2"] followed by six "%bob%".
        String sel = inClause(C_FOLDER, ids, args);
        if (type >= 0) {
            sel = (sel == null ? "" : sel + " AND ") + C_STATE + "=?";
            args.add(String.valueOf(type));
        }
        // The callers hand search words here (the list's search key, a contact card's address), not columns:
        // a mail matches when its subject or one of its address fields holds every word.
        if (columns != null) {
            for (String word : columns) {
                // Empty words are skipped, so an array of empty strings adds no search condition.
                if (TextUtils.isEmpty(word)) {
                    continue;
                }
                sel = (sel == null ? "" : sel + " AND ") + "(" + C_SUBJECT + " LIKE ? OR " + C_SENDER + " LIKE ? OR "
                        + C_ADDRESS + " LIKE ? OR _from LIKE ? OR _to LIKE ? OR _cc LIKE ?)";
                // Six copies, one for each LIKE placeholder above; adding or removing a searched
                // field means changing both places.
                for (int i = 0; i < 6; i++) {
                    args.add("%" + word + "%");
                }
            }
        }
        // The int the callers pass is their query flags (the list tests 0x20 and clears 0x1000 in it), not a row count.
        return mailsOf(context, LIST_ROW, sel, args, C_DELIVERY_TIME + " DESC", 0);
    }

    @Override
    public Cursor queryMails(Context context, int id, ArrayList<Integer> ids, String[] columns, int id1) {
        // Type -1 adds no state filter.
        return queryItems(context, -1, ids, columns, id1);
    }

    @Override
    public Cursor queryCursor(Context context, int id, ArrayList<Integer> ids, String[] columns, int id1) {
        return queryItems(context, -1, ids, columns, id1);
    }

    @Override
    public int query(Context context, int id, ArrayList<Integer> ids, int id1) {
        return getMailCount(context, id, ids, id1);
    }

    // The int is the mail list's filter flags (MailListView, MailFilterFragment): 4 unread, 16 with attachments,
    // 32 from a VIP, 16384 mentioning the user; this store keeps no VIP or mention mark, so it holds no such mails.
    @Override
    public int getMailCount(Context context, int id, ArrayList<Integer> ids, int flags) {
        if ((flags & (32 | 16384)) != 0) {
            return 0;
        }
        ArrayList<String> args = new ArrayList<>();
        String sel = inClause(C_FOLDER, ids, args);
        if (id >= 0) {
            sel = (sel == null ? "" : sel + " AND ") + C_ACCOUNT + "=?";
            args.add(String.valueOf(id));
        }
        // Flags combine. 20 (4 | 16) gives "open_yn='false' AND attach_yn > 0", while 36 (4 | 32)
        // already returned 0 above.
        if ((flags & 4) == 4) {
            sel = (sel == null ? "" : sel + " AND ") + C_UNREAD;
        }
        if ((flags & 16) == 16) {
            sel = (sel == null ? "" : sel + " AND ") + "attach_yn > 0";
        }
        return count(context, T_MAILS, sel, args);
    }

    @Override
    public int getUnreadCount(Context context, int id, ArrayList<Integer> ids, int id1) {
        ArrayList<String> args = new ArrayList<>();
        String sel = inClause(C_FOLDER, ids, args);
        // Covers every account; only the folder list and the unread test filter.
        sel = (sel == null ? "" : sel + " AND ") + C_UNREAD;
        return count(context, T_MAILS, sel, args);
    }

    @Override
    public int getFolderUnreadCount(Context context, int id) {
        return countUnread(context, id);
    }

    @Override
    public int countUnread(Context context, int id) {
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(id));
        // Counts the unread mails of one folder id.
        return count(context, T_MAILS, C_FOLDER + "=? AND " + C_UNREAD, args);
    }

    @Override
    public boolean hasItems(Context context, int id) {
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(id));
        return count(context, T_MAILS, C_FOLDER + "=?", args) > 0;
    }

    @Override
    public Cursor queryCursor(Context context, int id, int num) {
        // id is the account and num the folder; a negative value drops that condition. queryPage,
        // openCursor and querySelection behave the same.
        return mailsOfFolder(context, id, num, null, C_DELIVERY_TIME + " DESC");
    }

    @Override
    public Cursor queryPage(Context context, int id, int num) {
        return mailsOfFolder(context, id, num, null, C_DELIVERY_TIME + " DESC");
    }

    @Override
    public Cursor openCursor(Context context, int id, int num) {
        return mailsOfFolder(context, id, num, null, C_DELIVERY_TIME + " DESC");
    }

    @Override
    public Cursor querySelection(Context context, int id, int num) {
        return mailsOfFolder(context, id, num, null, C_DELIVERY_TIME + " DESC");
    }

    @Override
    public Cursor queryMailInfo(Context context, int id, int num) {
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(num));
        // Looks the mail up by its row _id (num); the cursor holds at most one row.
        return mailsOf(context, null, C_ID + "=?", args, null, 0);
    }

    @Override
    public Cursor queryItem(Context context, int id, int num) {
        return queryMailInfo(context, id, num);
    }

    @Override
    public Cursor queryRecent(Context context, int id, int num) {
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(id));
        // Here num is a row limit, and 0 or less means no limit.
        return mailsOf(context, null, C_ACCOUNT + "=?", args, C_DELIVERY_TIME + " DESC", num);
    }

    @Override
    public Cursor queryUnread(Context context, int id, int num) {
        return mailsOfFolder(context, id, num, C_UNREAD, C_DELIVERY_TIME + " DESC");
    }

    @Override
    public Cursor queryNotifyCursor(Context context, int id) {
        // A folder of -1 covers every folder of the account.
        return mailsOfFolder(context, id, -1, C_UNREAD, C_DELIVERY_TIME + " DESC");
    }

    @Override
    public Cursor queryByType(Context context, int id) {
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(id));
        // Filters on the state column that refreshMessages sets.
        return mailsOf(context, null, C_STATE + "=?", args, C_DELIVERY_TIME + " DESC", 0);
    }

    @Override
    public Cursor queryColumns(Context context, int id, String[] columns, int id1) {
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(id));
        // A null columns array returns all columns; id1 is the row limit.
        return mailsOf(context, columns, C_FOLDER + "=?", args, C_DELIVERY_TIME + " DESC", id1);
    }

    @Override
    public Cursor queryAll(Context context) {
        return mailsOf(context, null, null, null, C_DELIVERY_TIME + " DESC", 0);
    }

    @Override
    public Cursor queryByKey(Context context, String s) {
        ArrayList<String> args = new ArrayList<>();
        args.add(s);
        return mailsOf(context, null, C_MAIL_KEY + "=?", args, null, 0);
    }

    @Override
    public Cursor queryCursor(Context context, String s) {
        return queryByKey(context, s);
    }

    @Override
    public Cursor queryCursor(Context context, String s, String s1) {
        ArrayList<String> args = new ArrayList<>();
        args.add(s);
        args.add(s1);
        // The account id arrives as text and matches through the INTEGER column affinity.
        return mailsOf(context, null, C_ACCOUNT + "=? AND " + C_MAIL_KEY + "=?", args, null, 0);
    }

    @Override
    public Cursor query(Context context, String s, String s1) {
        ArrayList<String> args = new ArrayList<>();
        // A null search becomes "%%", which matches any non-null value. A mail whose subject,
        // sender and address are all NULL still does not match.
        String like = "%" + (s == null ? "" : s) + "%";
        args.add(like);
        args.add(like);
        args.add(like);
        String sel = "(" + C_SUBJECT + " LIKE ? OR " + C_SENDER + " LIKE ? OR " + C_ADDRESS + " LIKE ?)";
        if (s1 != null) {
            sel += " AND " + C_CATEGORY + "=?";
            args.add(s1);
        }
        return mailsOf(context, null, sel, args, C_DELIVERY_TIME + " DESC", 0);
    }

    @Override
    public Cursor queryByName(Context context, String s) {
        ArrayList<String> args = new ArrayList<>();
        args.add(s);
        return mailsOf(context, null, C_NAME + "=?", args, C_DELIVERY_TIME + " DESC", 0);
    }

    @Override
    public int countByName(Context context, String s) {
        ArrayList<String> args = new ArrayList<>();
        args.add(s);
        return count(context, T_MAILS, C_NAME + "=?", args);
    }

    @Override
    public Cursor queryByPath(Context context, String s) {
        ArrayList<String> args = new ArrayList<>();
        args.add(s);
        return mailsOf(context, null, C_PATH + "=?", args, null, 0);
    }

    @Override
    public Cursor queryAttachments(Context context, String s) {
        return queryByPath(context, s);
    }

    @Override
    public Cursor queryMessages(Context context, String s) {
        ArrayList<String> args = new ArrayList<>();
        args.add(s);
        return mailsOf(context, null, C_ADDRESS + "=?", args, C_DELIVERY_TIME + " DESC", 0);
    }

    @Override
    public Cursor queryMailCounts(Context context) {
        // One row per folder: folder id, total mails, unread mails. A folder 3 holding 5 mails, 2
        // of them unread, gives (3, 5, 2).
        return db(context).rawQuery("SELECT " + C_FOLDER + ", COUNT(*), SUM(" + C_UNREAD + ") FROM " + T_MAILS
                + " GROUP BY " + C_FOLDER, null);
    }

    @Override
    public Cursor queryCategories(Context context) {
        // Lists each non-null category once.
        return db(context).rawQuery("SELECT DISTINCT " + C_CATEGORY + " FROM " + T_MAILS + " WHERE " + C_CATEGORY
                + " IS NOT NULL", null);
    }

    @Override
    public Cursor queryFolders(Context context) {
        return db(context).query(T_FOLDERS, null, null, null, null, null, C_ID);
    }

    @Override
    public Cursor getFolderCursor(Context context) {
        return queryFolders(context);
    }

    @Override
    public String getLabel(Context context, int id) {
        Cursor c = db(context).query(T_FOLDERS, new String[]{C_LABEL}, C_ID + "=?", new String[]{String.valueOf(id)},
                null, null, null);
        try {
            // Returns null when no folder has that id.
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    @Override
    public void setEnabled(Context context, int id, boolean b) {
        ContentValues cv = new ContentValues();
        // Stored as 1 or 0, matching the column's default of 1.
        cv.put(C_ENABLED, b ? 1 : 0);
        db(context).update(T_FOLDERS, cv, C_ID + "=?", new String[]{String.valueOf(id)});
    }

    @Override
    public void deleteById(Context context, int id) {
        db(context).delete(T_FOLDERS, C_ID + "=?", new String[]{String.valueOf(id)});
        // The folder's mails are deleted too, not just the folder row.
        db(context).delete(T_MAILS, C_FOLDER + "=?", new String[]{String.valueOf(id)});
    }

    @Override
    public void updateCategory(Context context, int id, String s, String s1) {
        ContentValues cv = new ContentValues();
        cv.put(C_CATEGORY, s1);
        ArrayList<String> args = new ArrayList<>();
        args.add(s);
        updateMails(context, cv, C_MAIL_KEY + "=?", args);
    }

    @Override
    public void update(Context context, int id, boolean b) {
        ContentValues cv = new ContentValues();
        // Writes the text that C_UNREAD compares against: false marks the mail unread.
        cv.put(C_OPEN, b ? "true" : "false");
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(id));
        updateMails(context, cv, C_ID + "=?", args);
    }

    @Override
    public void refreshMessage(Context context, int id, boolean b1, boolean b2) {
        // Only the first flag reaches the open state.
        update(context, id, b1);
    }

    @Override
    public int refreshMessages(Context context, int id, int id2, long[] ids) {
        ContentValues cv = new ContentValues();
        cv.put(C_STATE, id2);
        ArrayList<String> args = new ArrayList<>();
        // Sets state on every listed row id and returns how many rows changed.
        return updateMails(context, cv, inClause(C_ID, ids, args), args);
    }

    @Override
    public int copyItems(Context context, int id, int id2, long[] ids) {
        ArrayList<String> args = new ArrayList<>();
        Cursor c = mailsOf(context, null, inClause(C_ID, ids, args), args, null, 0);
        int copied = 0;
        try {
            while (c.moveToNext()) {
                ContentValues cv = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(c, cv);
                // Dropping _id lets AUTOINCREMENT give the copy a new id; keeping it would clash
                // with the original row's primary key.
                cv.remove(C_ID);
                cv.put(C_FOLDER, id2);
                // Counts only successful inserts; insert returns -1 on failure.
                if (db(context).insert(T_MAILS, null, cv) != -1) {
                    copied++;
                }
            }
        } finally {
            c.close();
        }
        return copied;
    }

    @Override
    public void processMessage(Context context, int id, String s, ArrayList<Long> ids) {
        long[] array = new long[ids.size()];
        for (int i = 0; i < array.length; i++) {
            // Unboxes each id, so a null element throws NullPointerException.
            array[i] = ids.get(i);
        }
        ContentValues cv = new ContentValues();
        cv.put(C_CATEGORY, s);
        ArrayList<String> args = new ArrayList<>();
        updateMails(context, cv, inClause(C_ID, array, args), args);
    }

    @Override
    public void setNote(Context context, int id, long l, String s) {
        updateNote(context, l, s);
    }

    @Override
    public int updateNote(Context context, long l, String s) {
        ContentValues cv = new ContentValues();
        cv.put(C_NOTE, s);
        ArrayList<String> args = new ArrayList<>();
        args.add(String.valueOf(l));
        // Matches the row _id and returns the number of rows changed.
        return updateMails(context, cv, C_ID + "=?", args);
    }

    @Override
    public int deleteItems(Context context, long[] ids) {
        ArrayList<String> args = new ArrayList<>();
        // Returns the number of deleted rows.
        return db(context).delete(T_MAILS, inClause(C_ID, ids, args), args.toArray(new String[0]));
    }

    @Override
    public int deleteByIds(Context context, long[] ids) {
        return deleteItems(context, ids);
    }

    @Override
    public int deleteByKeys(Context context, int id, String[] keys) {
        int deleted = 0;
        for (String key : keys) {
            // One delete per key; the total sums the rows each one removed.
            deleted += db(context).delete(T_MAILS, C_MAIL_KEY + "=?", new String[]{key});
        }
        return deleted;
    }

    @Override
    public String buildDeleteInfo(long[] ids) {
        StringBuilder sb = new StringBuilder();
        // Example: [3, 9, 12] gives "3,9,12"; an empty array gives "".
        for (int i = 0; i < ids.length; i++) {
            if (i > 0) sb.append(',');
            sb.append(ids[i]);
        }
        return sb.toString();
    }

    @Override
    public String loadSubject(Context context, String s) {
        Cursor c = queryByKey(context, s);
        try {
            // Reads the first matching row. The column is looked up by name, because the SELECT *
            // order comes from MAIL_ROW.
            return c.moveToFirst() ? c.getString(c.getColumnIndexOrThrow(C_SUBJECT)) : null;
        } finally {
            c.close();
        }
    }

    @Override
    public String getSubject(Context context, String s) {
        return loadSubject(context, s);
    }

    @Override
    public String convertSubject(Context context, String s) {
        // Null becomes an empty string; otherwise only the surrounding whitespace goes.
        return s == null ? "" : s.trim();
    }

    @Override
    public String formatTitle(Context context, String s) {
        return s == null ? "" : s.trim();
    }

    @Override
    public String formatContent(Context context, String s) {
        // Turns HTML into plain text by way of unescape.
        return s == null ? "" : unescape(s);
    }

    // ---- cursors ------------------------------------------------------------------------------------------------

    @Override
    public boolean moveToRow(Cursor cursor, int row) {
        // False for a null cursor or a row out of range.
        return cursor != null && cursor.moveToPosition(row);
    }

    @Override
    public boolean isEmpty(Cursor cursor) {
        return cursor == null || cursor.getCount() == 0;
    }

    @Override
    public int getChildCount(Cursor cursor, int column) throws CursorIndexOutOfBoundsException {
        // The cursor must already sit on a row; the declared exception is thrown otherwise.
        return cursor.getInt(column);
    }

    @Override
    public Cursor filterCursor(Context context, boolean flag, Cursor source, String filter, int limit, boolean b1, boolean b2) {
        if (source != null) {
            // The incoming cursor is closed before the new query runs, so the caller must not use
            // it afterwards.
            source.close();
        }
        ArrayList<String> args = new ArrayList<>();
        String like = "%" + (filter == null ? "" : filter) + "%";
        args.add(like);
        args.add(like);
        // b1 true orders the oldest delivery first. A limit of 0 or less returns all matches in
        // LIST_ROW form.
        return mailsOf(context, LIST_ROW, C_SENDER + " LIKE ? OR " + C_ADDRESS + " LIKE ?", args,
                C_DELIVERY_TIME + (b1 ? " ASC" : " DESC"), limit);
    }

    @Override
    public Cursor createSearchResult(Context context, boolean b, Cursor cursor, String s, int id, boolean b1, boolean b2) {
        return filterCursor(context, b, cursor, s, id, b1, b2);
    }

    @Override
    public Cursor requery(Context context, boolean b, Cursor cursor, String s, int id, boolean b1, boolean b2) {
        return filterCursor(context, b, cursor, s, id, b1, b2);
    }

    // ---- addresses and names ------------------------------------------------------------------------------------

    @Override
    public boolean isValidAddress(String s) {
        return s != null && Patterns.EMAIL_ADDRESS.matcher(parseEmail(s)).matches();
    }

    @Override
    public boolean isValid(String s) {
        return !TextUtils.isEmpty(s) && isValidAddress(s);
    }

    @Override
    public boolean isValid(long l) {
        return l > 0;
    }

    @Override
    public boolean isAllowed(String s) {
        return isValidAddress(s);
    }

    @Override
    public boolean isKnownAddress(String s) {
        // lookupContact stores addresses trimmed and lowercased, so the lookup normalizes the same
        // way before it compares.
        return s != null && addresses.contains(normalize(parseEmail(s)));
    }

    @Override
    public int countAddresses(String name) {
        int n = 0;
        for (String address : addresses) {
            // Substring test. A null or empty name matches every stored address, since every
            // string contains "".
            if (name == null || address.contains(normalize(name))) {
                n++;
            }
        }
        return n;
    }

    @Override
    public void removeAt(int index) {
        // An out-of-range index is ignored instead of throwing.
        if (index >= 0 && index < names.size()) {
            names.remove(index);
        }
    }

    @Override
    public MutableRecord lookupContact(String s, String s1, String s2, String s3, String s4, String s5, int id, String s6, String s7, String s8) {
        MutableRecord record = new MutableRecord();
        record.key = s;
        record.value = s1;
        record.name = s2;
        record.label = s3;
        record.summary = s4;
        record.hint = s5;
        record.icon = s6;
        record.tag = s7;
        record.extra = s8;
        // Side effects: the normalized address joins the known set, and the name is added to names
        // once.
        if (s1 != null) {
            addresses.add(normalize(parseEmail(s1)));
        }
        if (s2 != null && !names.contains(s2)) {
            names.add(s2);
        }
        return record;
    }

    @Override
    public String normalize(String s) {
        // Locale.ROOT keeps lowercasing independent of the device locale, so stored and looked-up
        // addresses agree everywhere.
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    @Override
    public String normalizeName(String s) {
        // Collapses each run of whitespace to one space: "Ann   Lee" becomes "Ann Lee".
        return s == null ? "" : s.trim().replaceAll("\\s+", " ");
    }

    // "Name <address>": the part before the angle brackets.
    @Override
    public String parseName(String s) {
        if (s == null) {
            return "";
        }
        int lt = s.indexOf('<');
        String name = lt >= 0 ? s.substring(0, lt) : s;
        return name.replace("\"", "").trim();
    }

    // "Name <address>": the part inside the angle brackets.
    @Override
    public String parseEmail(String s) {
        if (s == null) {
            return "";
        }
        int lt = s.indexOf('<');
        int gt = s.indexOf('>', lt + 1);
        return (lt >= 0 && gt > lt ? s.substring(lt + 1, gt) : s).trim();
    }

    @Override
    public String getAddress(String s) {
        return parseEmail(s);
    }

    @Override
    public String getDisplayName(String s) {
        String name = parseName(s);
        return name.isEmpty() ? parseEmail(s) : name;
    }

    @Override
    public String resolve(String s) {
        return getDisplayName(s);
    }

    @Override
    public String resolveName(Context context, String s) {
        return getDisplayName(s);
    }

    @Override
    public String resolveNames(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String part : s.split("[,;]")) {
            if (part.trim().isEmpty()) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(getDisplayName(part));
        }
        return sb.toString();
    }

    @Override
    public String unescape(String s) {
        // Resolves entities and drops tags, so "a &amp; <b>b</b>" gives "a & b".
        return s == null ? "" : Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY).toString();
    }
}
