/*
 * Keeps string settings in a SQLite table reached through an SQLiteOpenHelper, and routes every
 * public operation through one private dispatch method keyed by an integer code. Read paths take a
 * database and key, check both for null, query with the key as a selection argument and return the
 * second projected column of the first row, or null. Write paths build a row from the key's hash
 * code, the key and the value, and pass it to SQLiteDatabase.replace. Several cases wrap reads or
 * writes of fixed keys and handle AppException2 by logging and returning null, a computed string
 * or the default time zone ID. Table and column names, tags and messages are built at run time
 * from seed values, and the static constants are set once when the class loads.
 */
package app.ui;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.TimeZone;

/**
 * Holds no mutable instance state: the only instance field is the final helper, so instances share
 * nothing beyond that helper and the static constants.
 */
public class SettingsStore {

  /**
   * Assigned exactly once in the static initializer at the bottom; columnNames is the projection
   * used by the read case, and its order decides what index 1 reads there.
   */
  public static final String tableName;
  public static final String[] columnNames;
  public static final String keyColumn;
  public static final String valueColumn;
  public static final String idColumn;
  public static final String hashColumn;
  public static final String keyPrefix;
  public static final String keySuffix;
  public static final String fallbackKey;
  public static final String defaultTag;
  public static final String logTagOpen;
  public static final String logTagClose;
  public static final String tagName;

  public final SQLiteOpenHelper dbHelper;

  public static final int MODE_NONE = 0;
  public static final int MODE_ONE = 1;

    /**
     * There is no null check here; a null helper fails only when a case that calls
     * getReadableDatabase runs, and the NullPointerException then passes out through dispatch.
     */
    public SettingsStore(final SQLiteOpenHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Sends a fixed operation code and the key to dispatch and casts the result; which case runs
     * depends on the code reduced by the runtime modulus, and any exception from that case,
     * checked or not, leaves unchanged through sneakyThrow.
     */
    public String getValue(final String key) throws AppException2 {
        return (String) this.dispatch(334777, new Object[] { key });
    }

    /**
     * Same routing as getValue, with the arguments packed in the order key then value, because the
     * cases read args by position.
     */
    public void putValue(final String key, final String value) throws AppException2 {
        this.dispatch(399163, new Object[] { key, value });
    }

    /**
     * Sends a one-element argument array; a case that reads args[1] would throw
     * ArrayIndexOutOfBoundsException, which dispatch rethrows.
     */
    public void storeValue(final String value) throws AppException2 {
        this.dispatch(521487, new Object[] { value });
    }

    /**
     * Exposes dispatch directly: callers choose the operation code and must supply args in the
     * positions and types the selected case casts to, and a code that lands on no case returns
     * null.
     */
    public Object invoke(final int operation, final Object... args) {
        return dispatch(operation, args);
    }

    // The operation code is reduced by a runtime-derived modulus to pick a case.
    private Object dispatch(final int operation, final Object... args) {
        // Catching Throwable sends every failure through sneakyThrow unchanged, including
        // AppException2 and cast or index errors from a mismatched args array.
        try {
            // Java's % keeps the sign of the dividend, so the positive codes used by the wrappers
            // give a non-negative case number smaller than the divisor's magnitude; a zero divisor
            // would throw ArithmeticException, which the catch below rethrows.
            switch (operation % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // Any result outside 1 to 11 lands here and yields null, so a void wrapper cannot
                // tell an unmatched code from a successful operation.
                default: {
                    return null;
                }
                // Opens the helper's readable database and passes it to queryValue, so the lookup
                // goes through dispatch a second time with both the database and the key.
                case 1: {
                    final String key = (String) args[0];
                    return this.queryValue(this.dbHelper.getReadableDatabase(), key);
                }
                // Expects args as {database, key}; the tag and message prefix are built before the
                // null checks, so they are computed even when the call then throws.
                case 2: {
                    final SQLiteDatabase db = (SQLiteDatabase) args[0];
                    final String key = (String) args[1];
                    String result = null;
                    final String logTag;
                    {
                        // The seed is a 16-bit value taken from SeedCache; each code point's code
                        // is lowered by three times the seed plus its index, so seed 5 at index 2
                        // subtracts 17.
                        short seed = (short) (SeedCache.current() ^ 0x3290);
                        // The array is sized by the literal's char count, which is never less than
                        // its code point count, so len cannot run past the end; the other loops in
                        // this class rely on the same bound.
                        int[] codes = new int["".length()];
                        CodePointIterator it = new CodePointIterator("");
                        int len = 0;
                        while (it.hasNext()) {
                            int cp = it.next();
                            CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                            codes[len] = codec.fromCode(codec.toCode(cp) - (seed + seed + seed + len));
                            len++;
                        }
                        // Only the first len entries hold results, so the String is built from
                        // that prefix.
                        logTag = new String(codes, 0, len);
                    }
                    final String valuePrefix = MixDecoder.decode("",
                            (short) (SeedSource.current() ^ 0xffff9a27), (short) (SeedSource.current() ^ 0xffff8648));
                    // A null database is rejected before the key is checked, so when both are null
                    // the database message is the one thrown.
                    if (db == null) {
                        final String message;
                        {
                            short seed = (short) (SeedHolder.current() ^ 0x5ffa);
                            int[] codes = new int["".length()];
                            CodePointIterator it = new CodePointIterator("");
                            int len = 0;
                            while (it.hasNext()) {
                                int cp = it.next();
                                CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                                // Here the offset is the seed XORed with the index, and it is
                                // added rather than subtracted; seed 6 at index 3 adds 5.
                                codes[len] = codec.fromCode((seed ^ len) + codec.toCode(cp));
                                len++;
                            }
                            message = new String(codes, 0, len);
                        }
                        throw new AppException2(message);
                    }
                    // A null key is refused with its own AppException2 before it can reach the
                    // selection arguments.
                    if (key == null) {
                        throw new AppException2(ShiftDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffa827)));
                    }
                    final String table;
                    {
                        // Two seeds come from the same source: each code drops by seed plus index
                        // and rises by step, so seed 10 and step 4 at index 1 give a net change of
                        // minus 7.
                        short seed = (short) (SeedState.current() ^ 0xffff916e);
                        short step = (short) (SeedState.current() ^ 0xffffc156);
                        int[] codes = new int["".length()];
                        CodePointIterator it = new CodePointIterator("");
                        int len = 0;
                        while (it.hasNext()) {
                            int cp = it.next();
                            CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                            codes[len] = codec.fromCode(codec.toCode(cp) - (seed + len) + step);
                            len++;
                        }
                        table = new String(codes, 0, len);
                    }
                    // The key is bound as a selection argument rather than joined into the
                    // selection text; no grouping, having or ordering is passed, so when several
                    // rows match, the first row is whatever the database returns first.
                    final Cursor c = db.query(table, columnNames,
                            SumDecoder.decode("", (short) (SeedSource.current() ^ 0xffffaa63), (short) (SeedSource.current() ^ 0xfffff4d9)),
                            new String[] { key }, (String) null, (String) null, (String) null);
                    try {
                        // moveToFirst returns false on an empty result, leaving result null; index
                        // 1 is the second entry of columnNames, because a cursor's columns follow
                        // the order of the projection.
                        if (c != null && c.moveToFirst()) {
                            final int idx = 1;
                            result = c.getString(idx);
                        }
                        else if (Log.isLoggable(logTag, 2)) {
                            // Level 2 is Log.VERBOSE; the miss is logged only when that level is
                            // enabled for the tag, and result stays null either way.
                            Log.i(logTag, valuePrefix + key + PairDecoder.decode("",
                                    (short) (SeedValue.current() ^ 0x4a49), (short) (SeedValue.current() ^ 0x4e5d)));
                            result = null;
                        }
                    }
                    finally {
                        // Closing in finally releases the cursor even if getString throws.
                        if (c != null) {
                            c.close();
                        }
                    }
                    return result;
                }
                // Reads a fixed key through the public getValue, so this lookup also takes a
                // second trip through dispatch.
                case 3: {
                    final String key2;
                    {
                        short seed = (short) (SeedProvider.current() ^ 0xffffad7a);
                        int[] codes = new int["".length()];
                        CodePointIterator it = new CodePointIterator("");
                        int len = 0;
                        while (it.hasNext()) {
                            int cp = it.next();
                            CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                            // Seed plus index is subtracted; seed 3 at index 4 lowers the code by
                            // 7.
                            codes[len] = codec.fromCode(codec.toCode(cp) - (seed + len));
                            len++;
                        }
                        key2 = new String(codes, 0, len);
                    }
                    try {
                        return this.getValue(key2);
                    }
                    catch (AppException2 e) {
                        // A failed read is logged at error level without the exception and turned
                        // into null, so the caller cannot tell the failure apart from a null
                        // result.
                        final String tag;
                        {
                            short seed = (short) (SeedProvider.current() ^ 0xffffed43);
                            int[] codes = new int["".length()];
                            CodePointIterator it = new CodePointIterator("");
                            int len = 0;
                            while (it.hasNext()) {
                                int cp = it.next();
                                CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                                // Twice the seed plus the index is subtracted; seed 2 at index 1
                                // lowers the code by 5.
                                codes[len] = codec.fromCode(codec.toCode(cp) - (seed + seed + len));
                                len++;
                            }
                            tag = new String(codes, 0, len);
                        }
                        final String message = OffsetDecoder.decode("",
                                (short) (SeedCache.current() ^ 0xa42), (short) (SeedCache.current() ^ 0x4578));
                        Log.e(tag, message);
                        return null;
                    }
                }
                // Unlike the other read wrappers, a failed read falls back to the default time
                // zone ID, which is appended to the logged message, and the exception is logged
                // with it.
                case 4: {
                    final String id = IndexDecoder.decode("", (short) (SeedValue.current() ^ 0x688f));
                    String defaultValue;
                    try {
                        defaultValue = this.getValue(id);
                    }
                    catch (AppException2 e2) {
                        // TimeZone.getDefault reflects the default at the moment of the call, so
                        // the fallback can differ between calls if the default zone changes.
                        defaultValue = TimeZone.getDefault().getID();
                        final String message2 = MixDecoder.decodeMessage("", (short) (SeedProvider.current() ^ 0xffffd52f)) + defaultValue;
                        final String tag2 = KeyDecoder.decode("", (short) (SeedCache.current() ^ 0x15f1));
                        Log.e(tag2, message2, (Throwable)e2);
                    }
                    return defaultValue;
                }
                // Same pattern as case 3, but the exception is passed to Log.e, so its stack trace
                // is logged as well.
                case 5: {
                    final String key3;
                    {
                        short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffabf5);
                        int[] codes = new int["".length()];
                        CodePointIterator it = new CodePointIterator("");
                        int len = 0;
                        while (it.hasNext()) {
                            int cp = it.next();
                            CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                            // Seed plus index is added; seed 4 at index 2 raises the code by 6.
                            codes[len] = codec.fromCode(seed + len + codec.toCode(cp));
                            len++;
                        }
                        key3 = new String(codes, 0, len);
                    }
                    try {
                        return this.getValue(key3);
                    }
                    catch (AppException2 e) {
                        final String tag = SumDecoder.decodeLabel("",
                                (short) (SeedHolder.current() ^ 0x7812), (short) (SeedHolder.current() ^ 0x3a3));
                        final String message = MaskDecoder.decode("",
                                (short) (SeedState.current() ^ 0xffffcabe), (short) (SeedState.current() ^ 0xffff8425));
                        Log.e(tag, message, (Throwable)e);
                        return null;
                    }
                }
                // Unlike cases 3 and 5, a failed read here returns a computed string instead of
                // null.
                case 6: {
                    final String key2 = IndexDecoder.decodePaired("",
                            (short) (SeedCache.current() ^ 0x3383), (short) (SeedCache.current() ^ 0x4173));
                    try {
                        return this.getValue(key2);
                    }
                    catch (AppException2 e) {
                        final String tag;
                        {
                            short seed = (short) (SeedHolder.current() ^ 0x2d87);
                            int[] codes = new int["".length()];
                            CodePointIterator it = new CodePointIterator("");
                            int len = 0;
                            while (it.hasNext()) {
                                int cp = it.next();
                                CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                                // Adds twice the seed plus the index; seed 1 at index 3 adds 5.
                                codes[len] = codec.fromCode(seed + seed + len + codec.toCode(cp));
                                len++;
                            }
                            tag = new String(codes, 0, len);
                        }
                        final String message = XorDecoder.decodeMessage("", (short) (SeedProvider.current() ^ 0xfffffe42));
                        Log.e(tag, message, (Throwable)e);
                        final String fallback;
                        {
                            short seed = (short) (SeedCache.current() ^ 0x10a5);
                            short step = (short) (SeedCache.current() ^ 0x7870);
                            int[] codes = new int["".length()];
                            CodePointIterator it = new CodePointIterator("");
                            int len = 0;
                            while (it.hasNext()) {
                                int cp = it.next();
                                CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                                // Because + and * bind before ^, this is the KEY entry XOR (len *
                                // step + seed), and len % KEY.length wraps the table index; KEY
                                // entry 6 with step 2 and seed 1 at index 1 gives 6 ^ 3 = 5 to
                                // subtract.
                                codes[len] = codec.fromCode(codec.toCode(cp) - (KeyTable.KEY[len % KeyTable.KEY.length] ^ len * step + seed));
                                len++;
                            }
                            fallback = new String(codes, 0, len);
                        }
                        return fallback;
                    }
                }
                // Writes through saveRecord, which dispatches again with the helper's database;
                // the optional log that follows includes both the key and the value in its
                // message.
                case 7: {
                    final String key = (String) args[0];
                    final String value = (String) args[1];
                    this.saveRecord(this.dbHelper.getReadableDatabase(), key, value);
                    final String tag3 = MixDecoder.decodeLabel("",
                            (short) (SeedProvider.current() ^ 0xffff9a12), (short) (SeedProvider.current() ^ 0xffff9ebd));
                    // Logging is gated on level 2, Log.VERBOSE, and comes after the write, so a
                    // failed write throws before anything is logged.
                    if (Log.isLoggable(tag3, 2)) {
                        final String prefix = SumDecoder.decode("",
                                (short) (SeedCache.current() ^ 0x6eea), (short) (SeedCache.current() ^ 0x53cb));
                        final String separator = PairDecoder.decode("",
                                (short) (SeedProvider.current() ^ 0xffffd0ac), (short) (SeedProvider.current() ^ 0xffffc55d));
                        final String suffix;
                        {
                            short seed = (short) (SeedState.current() ^ 0xffff8c4c);
                            int[] codes = new int["".length()];
                            CodePointIterator it = new CodePointIterator("");
                            int len = 0;
                            while (it.hasNext()) {
                                int cp = it.next();
                                CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                                // Subtracts the seed XORed with the index; seed 9 at index 1 gives
                                // 9 ^ 1 = 8.
                                codes[len] = codec.fromCode(codec.toCode(cp) - (seed ^ len));
                                len++;
                            }
                            suffix = new String(codes, 0, len);
                        }
                        // String concatenation turns a null key or value into the text null
                        // instead of failing.
                        final String message = prefix + key + separator + value + suffix;
                        Log.i(tag3, message);
                    }
                    return null;
                }
                // Expects {database, key, value}; the nested checks return right after replace,
                // and the two throws below cover a null key and then a null database.
                case 8: {
                    final SQLiteDatabase db = (SQLiteDatabase) args[0];
                    final String key = (String) args[1];
                    final String value = (String) args[2];
                    if (db != null) {
                        if (key != null) {
                            final ContentValues row = new ContentValues();
                            // The row stores key.hashCode(), boxed as an Integer, next to the key
                            // itself; for example "ab" hashes to 97 * 31 + 98 = 3105, and distinct
                            // keys can share a hash code.
                            final Integer keyHash = key.hashCode();
                            row.put(XorDecoder.decodeColumn("", (short) (SeedState.current() ^ 0xffff947c)), keyHash);
                            row.put(KeyTable.decode("", (short) (SeedState.current() ^ 0xffffdd37)), key);
                            final String valueColumnName;
                            {
                                short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffcf23);
                                int[] codes = new int["".length()];
                                CodePointIterator it = new CodePointIterator("");
                                int len = 0;
                                while (it.hasNext()) {
                                    int cp = it.next();
                                    CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                                    // Subtracts twice the seed plus the index; seed 3 at index 0
                                    // lowers the code by 6.
                                    codes[len] = codec.fromCode(codec.toCode(cp) - (seed + seed + len));
                                    len++;
                                }
                                valueColumnName = new String(codes, 0, len);
                            }
                            row.put(valueColumnName, value);
                            // replace is SQLite's INSERT OR REPLACE: a row that conflicts on a
                            // unique or primary key constraint is removed and the new row
                            // inserted; a null nullColumnHack is accepted because the row always
                            // holds at least the hash and key entries.
                            db.replace(OffsetDecoder.decode("",
                                    (short) (SeedProvider.current() ^ 0xffffa213), (short) (SeedProvider.current() ^ 0xffff9ab3)), (String)null, row);
                            return null;
                        }
                        // Reached when the database is present but the key is null; three times
                        // the seed plus the index is added below, so seed 2 at index 1 adds 7.
                        final String message;
                        {
                            short seed = (short) (SeedStore.current() ^ 0x7c7f);
                            int[] codes = new int["".length()];
                            CodePointIterator it = new CodePointIterator("");
                            int len = 0;
                            while (it.hasNext()) {
                                int cp = it.next();
                                CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                                codes[len] = codec.fromCode(seed + seed + seed + len + codec.toCode(cp));
                                len++;
                            }
                            message = new String(codes, 0, len);
                        }
                        throw new AppException2(message);
                    }
                    // Reached only when the database is null; the subtrahend below is the KEY
                    // entry XOR (seed + len), since + binds before ^.
                    final String message;
                    {
                        short seed = (short) (SeedState.current() ^ 0xffffeaaf);
                        int[] codes = new int["".length()];
                        CodePointIterator it = new CodePointIterator("");
                        int len = 0;
                        while (it.hasNext()) {
                            int cp = it.next();
                            CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                            codes[len] = codec.fromCode(codec.toCode(cp) - (KeyTable.KEY[len % KeyTable.KEY.length] ^ seed + len));
                            len++;
                        }
                        message = new String(codes, 0, len);
                    }
                    throw new AppException2(message);
                }
                // Stores a value under a fixed key through putValue; unlike cases 10 and 11, an
                // AppException2 here passes on to the caller.
                case 9: {
                    final String value = (String) args[0];
                    this.putValue(KeyDecoder.decode("", (short) (SeedProvider.current() ^ 0xffff9070)), value);
                    return null;
                }
                // Stores under a fixed key and absorbs AppException2 after an error log that
                // leaves out the exception, so the caller gets null either way.
                case 10: {
                    final String newValue = (String) args[0];
                    final String key5 = XorDecoder.decodeKey("", (short) (SeedStore.current() ^ 0x1072));
                    try {
                        this.putValue(key5, newValue);
                    }
                    catch (AppException2 e) {
                        final String tag4;
                        {
                            short seed = (short) (SeedCache.current() ^ 0x723e);
                            short step = (short) (SeedCache.current() ^ 0x53a2);
                            int[] codes = new int["".length()];
                            CodePointIterator it = new CodePointIterator("");
                            int len = 0;
                            while (it.hasNext()) {
                                int cp = it.next();
                                CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                                // (len * step) is XORed with the seed and then added; step 3 and
                                // seed 5 at index 2 give 6 ^ 5 = 3.
                                codes[len] = codec.fromCode((len * step ^ seed) + codec.toCode(cp));
                                len++;
                            }
                            tag4 = new String(codes, 0, len);
                        }
                        final String msg3 = MaskDecoder.decode("",
                                (short) (SeedHolder.current() ^ 0x2e6d), (short) (SeedHolder.current() ^ 0x30f));
                        Log.e(tag4, msg3);
                    }
                    return null;
                }
                // Like case 10, but with a key computed in the block below; AppException2 is
                // logged and absorbed, while other failures still leave through dispatch.
                case 11: {
                    final String value2 = (String) args[0];
                    final String key6;
                    {
                        short seed = (short) (SeedState.current() ^ 0xffffc7c7);
                        short step = (short) (SeedState.current() ^ 0xffffd8a7);
                        int[] codes = new int["".length()];
                        CodePointIterator it = new CodePointIterator("");
                        int len = 0;
                        while (it.hasNext()) {
                            int cp = it.next();
                            CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                            int code = codec.toCode(cp);
                            // Parsed as the KEY entry XOR (2 * seed + len * step), then added to
                            // the code; KEY entry 1 with seed 1 and step 1 at index 1 gives 1 ^ 3
                            // = 2.
                            codes[len] = codec.fromCode((KeyTable.KEY[len % KeyTable.KEY.length] ^ seed + seed + len * step) + code);
                            len++;
                        }
                        key6 = new String(codes, 0, len);
                    }
                    try {
                        this.putValue(key6, value2);
                    }
                    catch (AppException2 e) {
                        final String tag4 = KeyDecoder.decodeLabel("", (short) (SeedValue.current() ^ 0x6f40));
                        final String message2;
                        {
                            short seed = (short) (SeedValue.current() ^ 0x70bd);
                            int[] codes = new int["".length()];
                            CodePointIterator it = new CodePointIterator("");
                            int len = 0;
                            while (it.hasNext()) {
                                int cp = it.next();
                                CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                                // Three times the seed plus the index is subtracted, the same
                                // formula as the tag in case 2.
                                codes[len] = codec.fromCode(codec.toCode(cp) - (seed + seed + seed + len));
                                len++;
                            }
                            message2 = new String(codes, 0, len);
                        }
                        Log.e(tag4, message2);
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as it is, not wrapped, so callers see the same type
            // and stack trace as without the catch.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Packs {db, key, value} in the positions the write case reads; the caller owns the database
     * reference, and nothing in dispatch closes it.
     */
    public void saveRecord(final SQLiteDatabase db, final String key, final String value) throws AppException2 {
        this.dispatch(412040, new Object[] { db, key, value });
    }

    /**
     * The cast assumes that the case reached returns a String or null.
     */
    public String queryValue(final SQLiteDatabase db, final String key) throws AppException2 {
        return (String) this.dispatch(167390, new Object[] { db, key });
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and checked exceptions escape
        // without being declared; the RuntimeException return type lets callers write throw, so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }

    // Constants are decoded when the class is loaded.
    static {
        {
            // Fields are assigned in the order of the blocks below; this one adds seed, index and
            // step, so seed 2 and step 3 at index 1 raise the code by 6.
            short seed = (short) (SeedProvider.current() ^ 0xffffee24);
            short step = (short) (SeedProvider.current() ^ 0xffffb1d4);
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int len = 0;
            while (it.hasNext()) {
                int cp = it.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                codes[len] = codec.fromCode(seed + len + codec.toCode(cp) + step);
                len++;
            }
            keyPrefix = new String(codes, 0, len);
        }
        keySuffix = ShiftDecoder.decode("", (short) (SeedProvider.current() ^ 0xfffff722));
        {
            short seed = (short) (SeedSource.current() ^ 0xffff8973);
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int len = 0;
            while (it.hasNext()) {
                int cp = it.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                // (seed ^ len) is added; seed 4 at index 1 adds 5.
                codes[len] = codec.fromCode((seed ^ len) + codec.toCode(cp));
                len++;
            }
            tableName = new String(codes, 0, len);
        }
        {
            short seed = (short) (SeedHolder.current() ^ 0x5346);
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int len = 0;
            while (it.hasNext()) {
                int cp = it.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                // Seed plus index is subtracted from each code.
                codes[len] = codec.fromCode(codec.toCode(cp) - (seed + len));
                len++;
            }
            logTagOpen = new String(codes, 0, len);
        }
        keyColumn = XorDecoder.decode("", (short) (SeedSource.current() ^ 0xfffffa85));
        valueColumn = OffsetDecoder.decode("", (short) (SeedState.current() ^ 0xffff99c5),
                (short) (SeedState.current() ^ 0xffffb6fc));
        fallbackKey = IndexDecoder.decode("", (short) (SeedSource.current() ^ 0xffffd064));
        {
            short seed = (short) (SeedCache.current() ^ 0x2f28);
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int len = 0;
            while (it.hasNext()) {
                int cp = it.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                // The KEY entry XOR (seed + len) is subtracted, cycling through the table by
                // index.
                codes[len] = codec.fromCode(codec.toCode(cp) - (KeyTable.KEY[len % KeyTable.KEY.length] ^ seed + len));
                len++;
            }
            defaultTag = new String(codes, 0, len);
        }
        tagName = KeyDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff9e88));
        {
            short seed = (short) (SeedStore.current() ^ 0x6b1a);
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int len = 0;
            while (it.hasNext()) {
                int cp = it.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                // Seed plus index is added; seed 7 at index 0 adds 7.
                codes[len] = codec.fromCode(seed + len + codec.toCode(cp));
                len++;
            }
            idColumn = new String(codes, 0, len);
        }
        {
            short seed = (short) (SeedProvider.current() ^ 0xffffa475);
            short step = (short) (SeedProvider.current() ^ 0xffff934e);
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int len = 0;
            while (it.hasNext()) {
                int cp = it.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                // (len * step) XOR seed is added to each code.
                codes[len] = codec.fromCode((len * step ^ seed) + codec.toCode(cp));
                len++;
            }
            hashColumn = new String(codes, 0, len);
        }
        logTagClose = MaskDecoder.decode("", (short) (SeedHolder.current() ^ 0x6d98), (short) (SeedHolder.current() ^ 0x3990));
        {
            short seed = (short) (SeedState.current() ^ 0xfffff81d);
            short step = (short) (SeedState.current() ^ 0xffffacc6);
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int len = 0;
            while (it.hasNext()) {
                int cp = it.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(cp);
                int code = codec.toCode(cp);
                // Same formula as the key in case 11; the resulting string becomes the first
                // projected column, while case 2 reads the second one at index 1.
                codes[len] = codec.fromCode((KeyTable.KEY[len % KeyTable.KEY.length] ^ seed + seed + len * step) + code);
                len++;
            }
            // columnNames always holds exactly two entries, which keeps index 1 in the read case
            // within range.
            columnNames = new String[] { new String(codes, 0, len),
                    KeyDecoder.decodeLabel("", (short) (SeedProvider.current() ^ 0xffff83bf)) };
        }
    }
}
