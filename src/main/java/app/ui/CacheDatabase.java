/*
 * Caches one row of a SQLite table in a SyncRecord2 (label, timestamp, rowId) and writes it back
 * through the given SQLiteOpenHelper. Every operation enters the private doMode switch, whose case
 * is picked by the state code's remainder against a RuntimeState-derived modulus; dispatch
 * re-enters that switch, so cases call one another. The reading cases load the row lazily, guarded
 * by mLoaded, and then answer from mItem. The writing case replaces the row and updates mItem only
 * after the database call returns, so mItem is state shared between reads and writes.
 */
package app.ui;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CacheDatabase {
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    /**
     * Projection for the load query, built once in the static block; the load case reads it back
     * by index, position 0 as a string and 1 and 2 as longs.
     */
    public static final String[] columns;
    /**
     * False until the load case has filled mItem; the reading cases test it, so later reads skip
     * the query.
     */
    public boolean mLoaded;
    /**
     * Cached copy of the stored row; the reading cases return new SyncRecord2 objects with its
     * fields copied rather than this instance.
     */
    public SyncRecord2 mItem = new SyncRecord2(this);
    public final SQLiteOpenHelper dbHelper;

    static {
        // Decode the column names used when reading the record
        short nameKey = (short) (OffsetSeed.value() ^ 0x6c3a);
        short nameOffset = (short) (OffsetSeed.value() ^ 0x52ce);
        int[] nameChars = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        // Each code point is read, mapped through its own CharCodec, shifted by a key plus its
        // index, and re-encoded into an int buffer sized to the source length.
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            nameChars[nameLength] = codec.encode(nameKey + nameLength + codec.decode(codePoint) + nameOffset);
            nameLength++;
        }
        String secondColumn = new String(nameChars, 0, nameLength);
        short thirdKey = (short) (BaseSeed.value() ^ 0xffffbb5a);
        int[] thirdChars = new int["".length()];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdLength = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            thirdChars[thirdLength] = codec.encode(codec.decode(codePoint) - (thirdKey ^ thirdLength));
            thirdLength++;
        }
        // Order matters: the load case reads columns positionally, so index 0 must be the string
        // column and indexes 1 and 2 the long ones.
        String[] names = new String[3];
        String thirdColumn = new String(thirdChars, 0, thirdLength);
        names[0] = TextDecoder.decode("", (short) (CipherSeed.value() ^ 0x3a55));
        names[1] = secondColumn;
        names[2] = thirdColumn;
        columns = names;
    }

    public Object dispatch(int state, Object... params) {
        return doMode(state, params);
    }

    public CacheDatabase(SQLiteOpenHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Returns a SyncRecord2 copy from the two copying cases and null from every other case,
     * including codes that match no case.
     */
    private Object doMode(int state, Object... params) {
        SyncRecord2 item = null;
        switch (state % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                {
                    // Store the current name again with zeroed date and flags
                    SQLiteDatabase db = this.dbHelper.getReadableDatabase();
                    db.beginTransaction();
                    try {
                        if (!this.mLoaded) {
                            doMode(618056, db);
                        }
                        // mItem.label is read only after the conditional load above, so the name
                        // written is whatever the cache holds at that point.
                        dispatch(527921, this.mItem.label, 0L, 0L);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    break;
                }
            case 2:
                {
                    // Returns a copy of the record while leaving a transaction open
                    item = new SyncRecord2(this);
                    SQLiteDatabase db = this.dbHelper.getReadableDatabase();
                    db.beginTransaction();
                    if (!this.mLoaded) {
                        doMode(618056, db);
                    }
                    // Copied field by field, so a caller can change the returned record without
                    // touching mItem.
                    item.label = this.mItem.label;
                    item.timestamp = this.mItem.timestamp;
                    item.rowId = this.mItem.rowId;
                    break;
                }
            // Same copy as the previous case but without beginning a transaction; a needed load
            // uses a readable database handle directly.
            case 3:
                item = new SyncRecord2(this);
                if (!this.mLoaded) {
                    doMode(618056, this.dbHelper.getReadableDatabase());
                }
                item.label = this.mItem.label;
                item.timestamp = this.mItem.timestamp;
                item.rowId = this.mItem.rowId;
                break;
            case 4:
                {
                    // Expects five parameters: String, Long, Long and two Integers. A wrong type
                    // throws ClassCastException, and a null Long or Integer throws
                    // NullPointerException on unboxing.
                    String name = (String) params[0];
                    long date = (Long) params[1];
                    long flags = (Long) params[2];
                    ((Integer) params[3]).intValue();
                    ((Integer) params[4]).intValue();
                    SQLiteDatabase db = this.dbHelper.getReadableDatabase();
                    // The write gets its own transaction, which is rolled back by endTransaction
                    // when dispatch throws before setTransactionSuccessful.
                    db.beginTransaction();
                    try {
                        dispatch(83699, name, date, flags);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    break;
                }
            case 5:
                {
                    // Unboxing date and flags throws NullPointerException if either is null; name
                    // may be null.
                    String name = (String) params[0];
                    long date = (Long) params[1];
                    long flags = (Long) params[2];
                    // The row holds a constant 1 under the first built key, then name, date and
                    // flags, each under its own column name built at run time.
                    ContentValues values = new ContentValues();
                    Integer loaded = 1;
                    short loadedKey = (short) (OffsetSeed.value() ^ 0x7863);
                    int[] loadedChars = new int["".length()];
                    CodePointReader loadedReader = new CodePointReader("");
                    int loadedLength = 0;
                    while (loadedReader.hasNext()) {
                        int codePoint = loadedReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        loadedChars[loadedLength] = codec.encode(codec.decode(codePoint) - (loadedKey + loadedKey + loadedLength));
                        loadedLength++;
                    }
                    values.put(new String(loadedChars, 0, loadedLength), loaded);
                    values.put(PairKeyDecoder.decode("", (short) (CipherSeed.value() ^ 0x7956),
                            (short) (CipherSeed.value() ^ 0xa93)), name);
                    short dateKey = (short) (CipherSeed.value() ^ 0x4df7);
                    int[] dateChars = new int["".length()];
                    CodePointReader dateReader = new CodePointReader("");
                    int dateLength = 0;
                    while (dateReader.hasNext()) {
                        int codePoint = dateReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        dateChars[dateLength] = codec.encode(dateKey + dateKey + dateKey + dateLength + codec.decode(codePoint));
                        dateLength++;
                    }
                    values.put(new String(dateChars, 0, dateLength), Long.valueOf(date));
                    values.put(CharDecoder.decode("", (short) (SaltSeed.value() ^ 0x31b4)), Long.valueOf(flags));
                    RuntimeException failure;
                    // Labeled block: a failure jumps out with break failed into the reset code
                    // below. The plain break after caching leaves the whole switch, so the reset
                    // never runs on success.
                    failed: {
                        SQLiteDatabase db;
                        try {
                            db = this.dbHelper.getReadableDatabase();
                        } catch (RuntimeException e) {
                            failure = e;
                            break failed;
                        }
                        String table = SymbolDecoder.decode("", (short) (MaskSeed.value() ^ 0xffff8644));
                        try {
                            // replace removes any row that conflicts on a unique key before
                            // inserting, so repeated saves keep a single row when the table has
                            // such a key.
                            db.replace(table, null, values);
                        } catch (RuntimeException e) {
                            failure = e;
                            break failed;
                        }
                        // The cache is updated only after replace returns, so mItem holds values
                        // that were handed to the database.
                        this.mItem.label = name;
                        this.mItem.timestamp = date;
                        this.mItem.rowId = flags;
                        break;
                    }
                    // Writing failed: forget the cached values before rethrowing
                    this.mItem.label = null;
                    SyncRecord2 current = this.mItem;
                    current.rowId = 0L;
                    current.timestamp = 0L;
                    throw failure;
                }
            case 8:
                {
                    // Load the stored record into the cache
                    SQLiteDatabase db = (SQLiteDatabase) params[0];
                    // The projection comes from the static columns array, so cursor indexes 0, 1
                    // and 2 follow its order.
                    String[] projection = CacheDatabase.columns;
                    Cursor cursor = db.query(ShortDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffb73a)), projection, null,
                            null, null, null, null);
                    String name;
                    long date;
                    long flags;
                    try {
                        // Only the first row is read. An empty table gives a null label and zero
                        // timestamp and rowId, and mLoaded is still set, so the query is not
                        // repeated.
                        if (cursor.moveToNext()) {
                            name = cursor.getString(0);
                            date = cursor.getLong(1);
                            flags = cursor.getLong(2);
                        } else {
                            name = null;
                            date = 0L;
                            flags = 0L;
                        }
                    } finally {
                        // Closing in finally releases the cursor even if a getter throws; the
                        // cache is then left unchanged, because the assignments come after.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    this.mItem.label = name;
                    this.mItem.timestamp = date;
                    this.mItem.rowId = flags;
                    this.mLoaded = true;
                    break;
                }
            default:
                return null;
        }
        return item;
    }
}
