/*
 * Keeps mail records, saved addresses, contacts, accounts, settings and serialized entries in six
 * tables of one SQLite file, all created in onCreate. Most reads and writes go through dispatch,
 * which picks an operation by code and reads its inputs from args by position. The private query,
 * update, delete and updateIds helpers make the database calls, and timeValues, recordValues and
 * contactValues map values to columns. Records are marked deleted through a column instead of
 * being removed, and many record queries skip those rows. Address, account and settings rows are
 * replaced rather than duplicated through the tables' unique constraints.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

/**
 * The record database behind {@link MailStoreProxy}: mail records, saved addresses, contacts,
 * accounts, settings and stored entries. Operations are reached through {@link #dispatch(int, Object...)}.
 */
public class RecordStore extends SQLiteOpenHelper {
    /**
     * Changing the file name makes the helper open a different, empty database file.
     */
    private static final String DB_NAME = "records.db";
    /**
     * Raising this number makes onUpgrade drop and recreate every table, so all stored rows are
     * lost.
     */
    private static final int DB_VERSION = 1;
    /**
     * The same six table names appear in onCreate, onUpgrade and the reset case of dispatch, so a
     * new table has to be added in all three places.
     */
    private static final String RECORDS = "records";
    private static final String ADDRESSES = "addresses";
    private static final String CONTACTS = "contacts";
    private static final String ACCOUNTS = "accounts";
    private static final String SETTINGS = "settings";
    private static final String ENTRIES = "entries";

    public RecordStore(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // In records, key is the item identifier most lookups use, and time is epoch milliseconds
        // used for ordering and for pruning old rows. first, second and value hold free text;
        // recordValues puts the subject and preview into first and second.
        db.execSQL("CREATE TABLE " + RECORDS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, key TEXT, type INTEGER DEFAULT 0,"
                + " state INTEGER DEFAULT 0, status INTEGER DEFAULT 0, flag INTEGER DEFAULT 0, read INTEGER DEFAULT 0,"
                + " deleted INTEGER DEFAULT 0, synced INTEGER DEFAULT 0, folder TEXT, account INTEGER DEFAULT 0,"
                + " address TEXT, sender TEXT, first TEXT, second TEXT, value TEXT, time INTEGER)");
        // Because (address, type) is unique with REPLACE, saving an address again for the same
        // type removes the old row and inserts a new one with a new _id, name and time. The same
        // address with another type keeps a separate row.
        db.execSQL("CREATE TABLE " + ADDRESSES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT, name TEXT,"
                + " type INTEGER DEFAULT 0, time INTEGER, UNIQUE(address, type) ON CONFLICT REPLACE)");
        db.execSQL("CREATE TABLE " + CONTACTS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, value TEXT, extra TEXT,"
                + " type INTEGER DEFAULT 0, display_name TEXT, phone TEXT, email TEXT, company TEXT, department TEXT,"
                + " title TEXT, raw_id INTEGER DEFAULT 0)");
        // first is unique with REPLACE, so saving an account whose first value already exists
        // replaces that whole row, including its _id.
        db.execSQL("CREATE TABLE " + ACCOUNTS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, first TEXT UNIQUE ON CONFLICT REPLACE,"
                + " flag INTEGER DEFAULT 0, second TEXT, third TEXT, fourth TEXT, fifth TEXT, sixth TEXT, seventh TEXT, eighth TEXT)");
        // Settings follow the same rule as accounts: one row per first value, and a later save
        // replaces it.
        db.execSQL("CREATE TABLE " + SETTINGS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, first TEXT UNIQUE ON CONFLICT REPLACE,"
                + " second TEXT, third TEXT, fourth TEXT, fifth TEXT, sixth TEXT, seventh TEXT)");
        // entries stores whole Java-serialized objects as BLOBs, together with the time each one
        // was written.
        db.execSQL("CREATE TABLE " + ENTRIES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, data BLOB, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No data is migrated: every table is dropped and onCreate rebuilds an empty schema.
        for (String table : new String[] {RECORDS, ADDRESSES, CONTACTS, ACCOUNTS, SETTINGS, ENTRIES}) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }

    /**
     * Through the unique address and type pair, this either adds a row or replaces the earlier one
     * for that pair, stamped with the current time. The row id that insert returns, -1 on failure,
     * is discarded.
     */
    public void saveAddress(String address, String name, int type) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("name", name);
        values.put("type", type);
        values.put("time", System.currentTimeMillis());
        getWritableDatabase().insert(ADDRESSES, null, values);
    }

    /**
     * Writes one settings row keyed by first, so calling it again with the same first overwrites
     * all seven values in a fresh row.
     */
    public void saveSettings(String first, String second, String third, String fourth, String fifth, String sixth, String seventh) {
        ContentValues values = new ContentValues();
        values.put("first", first);
        values.put("second", second);
        values.put("third", third);
        values.put("fourth", fourth);
        values.put("fifth", fifth);
        values.put("sixth", sixth);
        values.put("seventh", seventh);
        getWritableDatabase().insert(SETTINGS, null, values);
    }

    /**
     * Each case reads its inputs from args by position and casts them, so a wrong count or type
     * throws. Where a case comment lists a context first, args[0] is that context and goes unused
     * here. Update and delete cases return the affected row count, insert cases the new row id or
     * -1, and query cases an open Cursor that the caller must close. Unknown codes return null.
     */
    public Object dispatch(int code, Object... args) {
        SQLiteDatabase db;
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: // updateByKey(context, key): touches the record's time
                // Only time changes, set to now, which moves the record up in the time-ordered
                // queries.
                return update(RECORDS, timeValues(), "key = ?", (String) args[1]);
            case 2: { // updateState(key, state)
                ContentValues values = new ContentValues();
                values.put("state", (Integer) args[1]);
                return update(RECORDS, values, "key = ?", (String) args[0]);
            }
            case 4: // getCount()
                // queryNumEntries returns a long, narrowed here to int.
                return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), RECORDS);
            case 5: // markItems(context, ids)
                // Sets flag to 1 on every record whose _id is in the array; a null or empty array
                // changes nothing and returns 0.
                return updateIds((long[]) args[1], "flag", 1);
            case 6: // countById(id)
                return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), RECORDS, "_id = ?",
                        new String[] {String.valueOf(args[0])});
            case 7: // removeByType(type)
                return delete(RECORDS, "type = ?", String.valueOf(args[0]));
            case 8: // removeByKey(key)
                return delete(RECORDS, "key = ?", (String) args[0]);
            case 9: // getUnreadCount()
                return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), RECORDS, "read = 0 AND deleted = 0", null);
            case 10: // deleteItems(context, ids): marks them deleted
                // Rows stay in the table with deleted set to 1, so queryDeleted can list them and
                // restoreItems can clear the mark again.
                return updateIds((long[]) args[1], "deleted", 1);
            case 11: // countByKey(key)
                return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), RECORDS, "key = ?",
                        new String[] {(String) args[0]});
            case 12: { // updateId(oldId, newId)
                ContentValues values = new ContentValues();
                // The primary key itself is rewritten; args[1] must be a Long, and a newId already
                // used by another record makes the update fail with a constraint error.
                values.put("_id", (Long) args[1]);
                return update(RECORDS, values, "_id = ?", String.valueOf(args[0]));
            }
            case 13: // restoreItems(context, ids)
                return updateIds((long[]) args[1], "deleted", 0);
            case 14: // deleteById(context, id)
                // Unlike deleteItems, this removes the row from the table.
                return delete(RECORDS, "_id = ?", String.valueOf(args[1]));
            case 15: // deleteByKey(context, key)
                return delete(RECORDS, "key = ?", (String) args[1]);
            case 16: // all saved addresses
                // Newest first; rows saved through saveAddress carry the time they were saved.
                return getReadableDatabase().query(ADDRESSES, null, null, null, null, null, "time DESC");
            case 18: // queryAll
                return getReadableDatabase().query(RECORDS, null, null, null, null, null, "time DESC");
            case 19: // queryByKey(key)
                return query(RECORDS, "key = ?", (String) args[0]);
            case 20: // queryById(id)
                return query(RECORDS, "_id = ?", String.valueOf(args[0]));
            case 21: // queryByAddress(address)
                return query(ADDRESSES, "address = ?", (String) args[0]);
            case 22: // queryPending
                // Pending means state is still 0 and the row is not marked deleted; no placeholder
                // is used, so the query helper passes null arguments.
                return query(RECORDS, "state = 0 AND deleted = 0");
            case 23: // queryRecent
                // For rows from insertRecord with a sent date, time is that date; for other rows
                // it is the insert time.
                return getReadableDatabase().query(RECORDS, null, "deleted = 0", null, null, null, "time DESC");
            case 24: // queryByName(name)
                // The name is wrapped in percent signs for a substring match: "abc" becomes
                // "%abc%" and matches any name containing abc. A percent or underscore inside the
                // name also acts as a wildcard.
                return query(ADDRESSES, "name LIKE ?", "%" + args[0] + "%");
            case 25: // queryContacts
                return getReadableDatabase().query(CONTACTS, null, null, null, null, null, "name");
            case 26: // queryByStatus(status)
                return query(RECORDS, "status = ?", String.valueOf(args[0]));
            case 27: // queryByTypeAndKey(type, key)
                return query(RECORDS, "type = ? AND key = ?", String.valueOf(args[0]), (String) args[1]);
            case 28: // queryAccounts(context)
                return getReadableDatabase().query(ACCOUNTS, null, null, null, null, null, null);
            case 29: { // insertTyped(context, type, key)
                ContentValues values = timeValues();
                values.put("type", (Integer) args[1]);
                values.put("key", (String) args[2]);
                // Returns the new _id; the time column is set to now.
                return getWritableDatabase().insert(RECORDS, null, values);
            }
            case 30: { // insertContact(context, first, second, third, type)
                ContentValues values = new ContentValues();
                values.put("name", (String) args[1]);
                values.put("value", (String) args[2]);
                values.put("extra", (String) args[3]);
                values.put("type", (Integer) args[4]);
                return getWritableDatabase().insert(CONTACTS, null, values);
            }
            case 31: // insertRecord(context, record)
                // recordValues stores the record's own id in key, not in _id, which SQLite
                // assigns.
                return getWritableDatabase().insert(RECORDS, null, recordValues((MailRecord) args[1]));
            case 32: { // insertEntry(context, entry)
                ContentValues values = timeValues();
                // The entry and all its fields must be serializable; if writing fails, serialize
                // gives null and the row is stored with a null data column.
                values.put("data", serialize(args[1]));
                return getWritableDatabase().insert(ENTRIES, null, values);
            }
            case 33: { // insertKey(context, key)
                ContentValues values = timeValues();
                values.put("key", (String) args[1]);
                return getWritableDatabase().insert(RECORDS, null, values);
            }
            case 34: // insertContactRecord(context, record)
                return getWritableDatabase().insert(CONTACTS, null, contactValues((ContactRecord) args[1]));
            case 36: // exists(context, key)
                // Returns a Boolean that is true when at least one record carries the key.
                return DatabaseUtils.queryNumEntries(getReadableDatabase(), RECORDS, "key = ?",
                        new String[] {(String) args[1]}) > 0;
            case 38: // queryByType(context, type)
                return query(RECORDS, "type = ? AND deleted = 0", String.valueOf(args[1]));
            case 39: // queryFolder(context, folder)
                return query(RECORDS, "folder = ? AND deleted = 0", String.valueOf(args[1]));
            case 40: // querySender(context, sender)
                return query(RECORDS, "sender = ? AND deleted = 0", (String) args[1]);
            case 41: // queryUnsynced(context)
                return query(RECORDS, "synced = 0");
            case 42: // queryAttachments(context, type)
                return query(RECORDS, "type = ? AND value IS NOT NULL", String.valueOf(args[1]));
            case 43: // queryDeleted(context)
                return query(RECORDS, "deleted = 1");
            case 44: // queryByAccount(context, account)
                return query(RECORDS, "account = ? AND deleted = 0", String.valueOf(args[1]));
            case 45: // queryPage(context, offset, limit)
                // The limit string has SQLite's "offset,count" form: with args 20 and 10 it reads
                // "20,10", skipping the 20 newest undeleted rows and returning the next 10.
                return getReadableDatabase().query(RECORDS, null, "deleted = 0", null, null, null, "time DESC",
                        args[1] + "," + args[2]);
            case 46: // queryDrafts(context)
                // Returns every entries row, newest first; the data column holds the serialized
                // bytes.
                return getReadableDatabase().query(ENTRIES, null, null, null, null, null, "time DESC");
            case 47: // clearAll
                // A null selection removes every record, whether marked deleted or not.
                return delete(RECORDS, null);
            case 48: // records older than the given time
                return delete(RECORDS, "time < ?", String.valueOf(args[0]));
            case 49: // resetAll(context)
                db = getWritableDatabase();
                // Empties every table but keeps the schema; the case returns null rather than a
                // row count.
                for (String table : new String[] {RECORDS, ADDRESSES, CONTACTS, ACCOUNTS, SETTINGS, ENTRIES}) {
                    db.delete(table, null, null);
                }
                return null;
            case 50: // deleteByAddress(address)
                return delete(ADDRESSES, "address = ?", (String) args[0]);
            case 51: // addresses older than the given time
                return delete(ADDRESSES, "time < ?", String.valueOf(args[0]));
            case 52: // clearCache
                return delete(ENTRIES, null);
            case 53: // removeByName(context, name)
                return delete(ADDRESSES, "name = ?", (String) args[1]);
            case 54: { // setFlag(key, flag)
                ContentValues values = new ContentValues();
                values.put("flag", (Integer) args[1]);
                return update(RECORDS, values, "key = ?", (String) args[0]);
            }
            case 55: // entries older than the given time
                return delete(ENTRIES, "time < ?", String.valueOf(args[0]));
            case 56: { // updateRecord(id, first, second, flag)
                ContentValues values = new ContentValues();
                values.put("first", (String) args[1]);
                values.put("second", (String) args[2]);
                values.put("flag", (Integer) args[3]);
                return update(RECORDS, values, "_id = ?", String.valueOf(args[0]));
            }
            case 57: { // findId(key, type)
                // Only the _id column is read, and only the first match is used.
                Cursor cursor = getReadableDatabase().query(RECORDS, new String[] {"_id"}, "key = ? AND type = ?",
                        new String[] {(String) args[0], String.valueOf(args[1])}, null, null, null);
                try {
                    // Returns a Long: the first matching _id, or -1L when no row matches; the
                    // finally block closes the cursor on both paths.
                    return cursor.moveToFirst() ? cursor.getLong(0) : -1L;
                } finally {
                    cursor.close();
                }
            }
            case 63: { // saveAccount(context, first, flag, second ... eighth)
                ContentValues values = new ContentValues();
                values.put("first", (String) args[1]);
                // args[2] is a Boolean stored as 1 or 0, and args[3] to args[9] fill second
                // through eighth in order.
                values.put("flag", (Boolean) args[2] ? 1 : 0);
                String[] names = {"second", "third", "fourth", "fifth", "sixth", "seventh", "eighth"};
                for (int i = 0; i < names.length; i++) {
                    values.put(names[i], (String) args[i + 3]);
                }
                // Because first is unique with REPLACE, saving the same first again replaces the
                // row instead of failing; the result is true unless insert returns -1.
                return getWritableDatabase().insert(ACCOUNTS, null, values) != -1;
            }
            case 64: { // updateAccount(context, first, second ... fifth)
                ContentValues values = new ContentValues();
                values.put("second", (String) args[2]);
                values.put("third", (String) args[3]);
                values.put("fourth", (String) args[4]);
                values.put("fifth", (String) args[5]);
                // Only second to fifth change, so flag and sixth to eighth keep their values; the
                // result is true when a row with that first existed.
                return update(ACCOUNTS, values, "first = ?", (String) args[1]) > 0;
            }
            case 67: { // updateContact(context, id, first, second, type)
                ContentValues values = new ContentValues();
                values.put("name", (String) args[2]);
                values.put("value", (String) args[3]);
                values.put("type", (Integer) args[4]);
                // The extra column is not touched here.
                return update(CONTACTS, values, "_id = ?", String.valueOf(args[1]));
            }
            case 68: { // updateField(id, value, type)
                ContentValues values = new ContentValues();
                values.put("value", (String) args[1]);
                values.put("type", (Integer) args[2]);
                return update(RECORDS, values, "_id = ?", String.valueOf(args[0]));
            }
            case 69: // deleteByType(context, type)
                return delete(RECORDS, "type = ?", String.valueOf(args[1]));
            case 70: { // markRead(context, id)
                ContentValues values = new ContentValues();
                values.put("read", 1);
                // Setting read to 1 removes the row from the unread count of case 9.
                return update(RECORDS, values, "_id = ?", String.valueOf(args[1]));
            }
            case 71: { // updateEntry(context, id, entry)
                ContentValues values = timeValues();
                values.put("data", serialize(args[2]));
                // The data is replaced and time refreshed, so the entry moves to the top of
                // queryDrafts.
                return update(ENTRIES, values, "_id = ?", String.valueOf(args[1]));
            }
            case 72: // deleteTyped(context, type, key)
                return delete(RECORDS, "type = ? AND key = ?", String.valueOf(args[1]), (String) args[2]);
            case 73: { // updateContactRecord(context, record)
                ContactRecord record = (ContactRecord) args[1];
                // Matches on raw_id, not _id, and rewrites every column that contactValues fills,
                // raw_id included.
                return update(CONTACTS, contactValues(record), "raw_id = ?", String.valueOf(record.rawId));
            }
            case 74: { // updateByPair(context, first, second)
                ContentValues values = new ContentValues();
                values.put("second", (String) args[2]);
                // Matches records by first, which recordValues fills with the subject, and changes
                // only second.
                return update(RECORDS, values, "first = ?", (String) args[1]);
            }
            default:
                return null;
        }
    }

    private Cursor query(String table, String selection, String... selectionArgs) {
        // An empty argument array is passed as null, for selections without placeholders such as
        // queryPending.
        return getReadableDatabase().query(table, null, selection, selectionArgs.length == 0 ? null : selectionArgs,
                null, null, null);
    }

    private int update(String table, ContentValues values, String selection, String... selectionArgs) {
        // The arguments are passed as given, so the caller supplies exactly one per placeholder.
        return getWritableDatabase().update(table, values, selection, selectionArgs);
    }

    private int delete(String table, String selection, String... selectionArgs) {
        // With no arguments the array becomes null; a null selection, as in clearAll and
        // clearCache, deletes every row of the table.
        return getWritableDatabase().delete(table, selection, selectionArgs.length == 0 ? null : selectionArgs);
    }

    /**
     * Builds one placeholder per id: ids {3, 7, 9} give "_id IN (?,?,?)" with arguments "3", "7"
     * and "9", and a single UPDATE sets the column on all three rows. Null or empty input returns
     * 0 without opening the database.
     */
    private int updateIds(long[] ids, String column, int value) {
        if (ids == null || ids.length == 0) {
            return 0;
        }
        StringBuilder selection = new StringBuilder("_id IN (");
        String[] selectionArgs = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            selection.append(i == 0 ? "?" : ",?");
            selectionArgs[i] = String.valueOf(ids[i]);
        }
        ContentValues values = new ContentValues();
        values.put(column, value);
        return getWritableDatabase().update(RECORDS, values, selection.append(')').toString(), selectionArgs);
    }

    /**
     * Every insert helper starts from these values, so rows get the current epoch milliseconds
     * unless a later put replaces time.
     */
    private static ContentValues timeValues() {
        ContentValues values = new ContentValues();
        values.put("time", System.currentTimeMillis());
        return values;
    }

    /**
     * The record id goes to key, the subject to first and the preview to second; the read, flagged
     * and deleted booleans become 1 or 0.
     */
    private static ContentValues recordValues(MailRecord record) {
        ContentValues values = timeValues();
        values.put("key", record.id);
        values.put("address", record.address);
        values.put("sender", record.sender);
        values.put("folder", record.folder);
        values.put("first", record.subject);
        values.put("second", record.preview);
        values.put("status", record.status);
        values.put("read", record.read ? 1 : 0);
        values.put("flag", record.flagged ? 1 : 0);
        values.put("deleted", record.deleted ? 1 : 0);
        // A known sent date replaces the current time, so time ordering follows mail dates;
        // without one the save time is kept.
        if (record.sentDate != null) {
            values.put("time", record.sentDate.getTime());
        }
        return values;
    }

    /**
     * extra and type are not part of this mapping, so updates made through it leave those two
     * columns unchanged.
     */
    private static ContentValues contactValues(ContactRecord record) {
        ContentValues values = new ContentValues();
        values.put("name", record.name);
        values.put("value", record.value);
        values.put("display_name", record.displayName);
        values.put("phone", record.phone);
        values.put("email", record.email);
        values.put("company", record.company);
        values.put("department", record.department);
        values.put("title", record.title);
        values.put("raw_id", record.rawId);
        return values;
    }

    /**
     * Uses standard Java serialization; any exception, such as one from an unserializable field,
     * is caught and null is returned.
     */
    private static byte[] serialize(Object entry) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(entry);
            out.close();
            return bytes.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }
}
