/*
 * Serves an SQLite store as an Android ContentProvider: the static uriMatcher maps a URI to a
 * match code, the code picks a table, the operation runs on the database field, and observers of
 * the URI are then notified. Each public entry point passes its arguments as an Object array to
 * one private dispatcher, which picks a case from the remainder of an action code and returns a
 * boxed result. The mutable instance state is database and databaseHelper: one case opens them
 * lazily, another closes them, and the data cases use database directly, so opening must come
 * first.
 */
package com.lansabex.mms.storage;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.BufferAndMathUtils;
import app.ui.BundleParser;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.HashUtil;
import app.ui.KeyTable;
import app.ui.LabelDecoder;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.RuntimeState;
import app.ui.SeedGenerator;
import app.ui.SlotStore;
import app.ui.SpanDecoder;
import app.ui.SplitMixGenerator;
import app.ui.StorageDbHelper;
import app.ui.StringUnpacker;
import app.ui.SymbolDecoder;
import app.ui.TokenDecoder;

/**
 * Every instance shares the static names and matcher; per-instance state lives in the four
 * instance fields declared after the static initializer.
 */
public class MDStorageProvider extends ContentProvider {

    /**
     * These are the integers that uriMatcher.match hands back for registered patterns, and the
     * data cases switch on them. Coverage differs by operation: CODE_ATTACHMENT is handled only by
     * the type and query cases, CODE_ITEM_ID has no insert branch, and CODE_CACHE appears only in
     * the type case, with no pattern for it added by the static initializer. A code that a case
     * has no handling for ends in IllegalArgumentException.
     */
    public static final int CODE_TABLE = 11;
    public static final int CODE_ITEM = 21;
    public static final int CODE_ITEM_ID = 22;
    public static final int CODE_MESSAGE = 31;
    public static final int CODE_DEVICE = 41;
    public static final int CODE_ACCOUNT = 51;
    public static final int CODE_LOG = 61;
    public static final int CODE_HISTORY = 71;
    public static final int CODE_FOLDER = 81;
    public static final int CODE_ATTACHMENT = 101;
    public static final int CODE_CACHE = 111;
    public static final int CODE_SETTINGS = 121;
    public static final int CODE_SYNC = 131;
    public static final int CODE_INDEX = 141;

    /**
     * These are static finals, so the initializer must assign each exactly once. Every decode
     * block therefore ends in a single assignment, and its locals sit inside braces so the next
     * block can reuse the names key, step, codes and length.
     */
    public static final String TABLE_MESSAGES;
    public static final String TABLE_FOLDERS;
    public static final String TABLE_ATTACHMENTS;
    public static final String TABLE_ITEMS;
    public static final String TABLE_ACCOUNTS;
    public static final String COLUMN_ID;
    public static final String COLUMN_FOLDER_ID;
    public static final String COLUMN_PATH;
    public static final String COLUMN_NAME;
    public static final String COLUMN_TYPE;
    public static final String COLUMN_STATE;
    public static final String COLUMN_DATE;
    public static final String COLUMN_SIZE;
    public static final String COLUMN_OWNER;
    public static final String COLUMN_FLAGS;

    /**
     * Each is built once at class load by passing decoded text to Uri.parse.
     */
    public static final Uri URI_MESSAGES;
    public static final Uri URI_FOLDERS;
    public static final Uri URI_ATTACHMENTS;
    public static final Uri URI_ACCOUNTS;
    public static final Uri URI_ITEMS;
    public static final Uri URI_SETTINGS;
    public static final Uri URI_HISTORY;
    public static final Uri URI_DEVICES;
    public static final Uri URI_CACHE;
    public static final Uri URI_INDEX;
    public static final Uri URI_SYNC;
    public static final Uri URI_LOG;
    public static final Uri URI_FOLDER_ITEMS;
    public static final Uri URI_QUOTA;

    /**
     * Built once in the static initializer and shared by every instance; the data cases only call
     * match on it. A URI matching no pattern yields UriMatcher.NO_MATCH, which no case label
     * handles, so it falls to each switch's default branch.
     */
    public static final UriMatcher uriMatcher;

    // Decodes the table, column and URI strings and registers the URI patterns.
    static {
        {
            // Every inline decode block follows one scheme. A short key, and sometimes a step, is
            // taken from a helper's value XOR a constant. Each character is then mapped by its
            // Codec to a numeric code, shifted by an amount that depends on the key and its
            // position, and mapped back. The cast keeps the low 16 bits as a signed value; for
            // example 0x1234 ^ 0xFFFFA795 is 0xFFFFB5A1, which becomes 0xB5A1, or -19039.
            short key = (short) (RuntimeState.initCachedValue() ^ 0xFFFFA795);
            short step = (short) (RuntimeState.initCachedValue() ^ 0xFFFFE6FA);
            // The array is sized to the input's char count. The loop fills slots from index 0, and
            // only the first length of them become the result.
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            // Codec.of is chosen per character, so a single string can pass through several
            // codecs. The shifted code is mapped back with the same codec that produced it.
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // Multiplication binds tighter than XOR, so the shift is (length * step) ^ key,
                // added to the code. With step 5 and key 1, position 2 gets 10 ^ 1 = 11 added.
                codes[length] = codec.fromCode((length * step ^ key) + codec.toCode(ch));
                length++;
            }
            // new String(int[], offset, count) treats the ints as code points, so each decoded
            // value becomes one character or a surrogate pair.
            TABLE_MESSAGES = new String(codes, 0, length);
        }
        // Arguments are evaluated left to right, so the first MersenneRandom.nextInt result feeds
        // the first short and the second feeds the second. Moving helper calls around in this
        // initializer changes which result each call receives.
        TABLE_FOLDERS = BufferAndMathUtils.transformText("",
                (short) (MersenneRandom.nextInt() ^ 0x15A0), (short) (MersenneRandom.nextInt() ^ 0x68EE));
        {
            short key = (short) (RandomSource.probeIntSize() ^ 0xFFFF83AE);
            short step = (short) (RandomSource.probeIntSize() ^ 0xFFFF956C);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                int code = codec.toCode(ch);
                // Addition binds tighter than XOR, so the shift here is KEY[i] ^ (key + key + i *
                // step), added to the code. With key 3, step 2 and position 1, that is KEY[1] ^ 8.
                // The index wraps with %, so a four-entry table gives position 5 the entry KEY[1].
                codes[length] = codec.fromCode((KeyTable.KEY[length % KeyTable.KEY.length] ^ key + key + length * step) + code);
                length++;
            }
            TABLE_ATTACHMENTS = new String(codes, 0, length);
        }
        {
            short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFEF5C);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // This form is pure addition: position i adds 2 * key + i to the code. With key 4,
                // the third position (i = 2) adds 10.
                codes[length] = codec.fromCode(key + key + length + codec.toCode(ch));
                length++;
            }
            TABLE_ITEMS = new String(codes, 0, length);
        }
        TABLE_ACCOUNTS = ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFF98DD));
        {
            short key = (short) (SeedGenerator.nextInt() ^ 0x148D);
            short step = (short) (SeedGenerator.nextInt() ^ 0xEF9);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // This is the subtracting form: each code drops by KEY[i] ^ (i * step + key),
                // because + binds tighter than ^. The step is applied once per position instead of
                // the key being doubled.
                codes[length] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ length * step + key));
                length++;
            }
            COLUMN_ID = new String(codes, 0, length);
        }
        COLUMN_FOLDER_ID = HashUtil.decodeString("",
                (short) (MersenneRandom.nextInt() ^ 0x2C9B), (short) (MersenneRandom.nextInt() ^ 0x6F22));
        COLUMN_PATH = BundleParser.decodeText("",
                (short) (RandomSource.probeIntSize() ^ 0xFFFF9344), (short) (RandomSource.probeIntSize()
                        ^ 0xFFFF841C));
        {
            short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFE830);
            short step = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF9BE8);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // The shift is key + i + step added to the code, a ramp that grows by one per
                // position. With key 2 and step 3, the first three characters gain 5, 6 and 7.
                codes[length] = codec.fromCode(key + length + codec.toCode(ch) + step);
                length++;
            }
            COLUMN_NAME = new String(codes, 0, length);
        }
        {
            // The key here comes from SlotStore.loadSeed32 instead of a generator; otherwise this
            // is the XOR-by-position subtracting form.
            short key = (short) (SlotStore.loadSeed32() ^ 0x7737);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // The position is XORed with the key before subtracting. With key 6, positions 0
                // to 3 subtract 6, 7, 4 and 5.
                codes[length] = codec.fromCode(codec.toCode(ch) - (key ^ length));
                length++;
            }
            COLUMN_TYPE = new String(codes, 0, length);
        }
        COLUMN_STATE = ObfuscatedStrings3.decodeWithAdjust("",
                (short) (SplitMixGenerator.nextInt() ^ 0xFFFF80C2));
        COLUMN_DATE = KeyTable.decode("", (short) (RandomSource2.nextInt2() ^ 0xFFFF9E69));
        COLUMN_SIZE = ObfuscatedStrings3.decodeWithShift("", (short) (RandomSource3.nextInt3() ^ 0x6892));
        {
            short key = (short) (RuntimeState.initCachedValue() ^ 0xFFFFADD7);
            short step = (short) (RuntimeState.initCachedValue() ^ 0xFFFFB0AA);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // The position term is the same as in the TABLE_MESSAGES block, (i * step) ^ key,
                // but here it is subtracted instead of added.
                codes[length] = codec.fromCode(codec.toCode(ch) - (length * step ^ key));
                length++;
            }
            COLUMN_OWNER = new String(codes, 0, length);
        }
        COLUMN_FLAGS = StringUnpacker.unpack("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFF9C5));

        {
            short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF8AA8);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // Here + binds before ^, so each code loses KEY[i] ^ (key + i). With key 10 at
                // position 2, the table entry is XORed with 12.
                codes[length] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ key + length));
                length++;
            }
            // Uri.parse builds the Uri from the decoded text without validating it. A malformed
            // string is not rejected here; the problem only surfaces when parts of the Uri are
            // read.
            URI_MESSAGES = Uri.parse(new String(codes, 0, length));
        }
        URI_FOLDERS = Uri.parse(SymbolDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x15B)));
        URI_ATTACHMENTS = Uri.parse(ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x7B24)));
        URI_ACCOUNTS = Uri.parse(BundleParser.decodeChars("", (short) (RandomSource2.nextInt2() ^ 0xFFFFFA99),
                (short) (RandomSource2.nextInt2() ^ 0xFFFFC6C7)));
        {
            short key = (short) (RuntimeState.initCachedValue() ^ 0xFFFFE90D);
            short step = (short) (RuntimeState.initCachedValue() ^ 0xFFFFF60F);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // Both key + i and step are subtracted. With key 1 and step 4, position 3
                // subtracts 8.
                codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) - step);
                length++;
            }
            URI_ITEMS = Uri.parse(new String(codes, 0, length));
        }
        {
            short key = (short) (SeedGenerator.nextInt() ^ 0x1B1A);
            short step = (short) (SeedGenerator.nextInt() ^ 0x27FD);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                int code = codec.toCode(ch);
                codes[length] = codec.fromCode((KeyTable.KEY[length % KeyTable.KEY.length] ^ key + key + length * step) + code);
                length++;
            }
            URI_SETTINGS = Uri.parse(new String(codes, 0, length));
        }
        {
            short key = (short) (RuntimeState.initCachedValue() ^ 0xFFFF88AF);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[length] = codec.fromCode(key + key + length + codec.toCode(ch));
                length++;
            }
            URI_HISTORY = Uri.parse(new String(codes, 0, length));
        }
        URI_DEVICES = Uri.parse(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xFFFF878F)));
        URI_CACHE = Uri.parse(HashUtil.decodePair("", (short) (SeedGenerator.nextInt() ^ 0x3DDE),
                (short) (SeedGenerator.nextInt() ^ 0x2740)));
        {
            short key = (short) (RandomSource.probeIntSize() ^ 0xFFFF9628);
            short step = (short) (RandomSource.probeIntSize() ^ 0xFFFFDB1B);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                // The step is added back after key + i is subtracted, so the net shift at position
                // i is step - key - i. With key 2 and step 9, the first three positions shift by
                // 7, 6 and 5.
                codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) + step);
                length++;
            }
            URI_INDEX = Uri.parse(new String(codes, 0, length));
        }
        URI_SYNC = Uri.parse(BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xFFFFE66B),
                (short) (RandomSource2.nextInt2() ^ 0xFFFFC069)));
        URI_LOG = Uri.parse(SpanDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFB583),
                (short) (SplitMixGenerator.nextInt() ^ 0xFFFFADDC)));
        {
            short key = (short) (MersenneRandom.nextInt() ^ 0x438F);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[length] = codec.fromCode(codec.toCode(ch) - (key ^ length));
                length++;
            }
            URI_FOLDER_ITEMS = Uri.parse(new String(codes, 0, length));
        }
        URI_QUOTA = Uri.parse(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xFFFFB495)));

        // NO_MATCH (-1) is the root code, so any URI not added below matches -1 and lands in the
        // default branch of every data switch.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // tablePath is decoded before the authority block. Every addURI below uses that one
        // authority, so all patterns belong to a single provider authority.
        String tablePath = KeyTable.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFC83C));
        String authority;
        {
            short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFB015);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + length));
                length++;
            }
            authority = new String(codes, 0, length);
        }
        // Each pattern below maps to exactly one code. CODE_TABLE is the only one whose path was
        // decoded before the authority.
        uriMatcher.addURI(authority, tablePath, CODE_TABLE);
        uriMatcher.addURI(authority, LabelDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x6F94),
                (short) (SeedGenerator.nextInt() ^ 0x6E90)), CODE_ITEM);
        // The cases handling CODE_ITEM_ID read path segment 1 as a row key. A URI matched to this
        // code therefore needs at least two segments, or get(1) throws IndexOutOfBoundsException.
        uriMatcher.addURI(authority, StringUnpacker.unpack("", (short) (RandomSource2.nextInt2() ^ 0xFFFFD3A1)),
                CODE_ITEM_ID);
        uriMatcher.addURI(authority, HashUtil.decodeSingle("", (short) (SeedGenerator.nextInt() ^ 0x7594)),
                CODE_MESSAGE);
        {
            short key = (short) (RandomSource3.nextInt3() ^ 0x6A95);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                int code = codec.toCode(ch);
                codes[length] = codec.fromCode((KeyTable.KEY[length % KeyTable.KEY.length] ^ key + key + length) + code);
                length++;
            }
            uriMatcher.addURI(authority, new String(codes, 0, length), CODE_DEVICE);
        }
        uriMatcher.addURI(authority, ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x1224)),
                CODE_ACCOUNT);
        uriMatcher.addURI(authority,
                BundleParser.decodeChars("", (short) (RuntimeState.initCachedValue() ^ 0xFFFF8A4E),
                        (short) (RuntimeState.initCachedValue() ^ 0xFFFFC4F2)), CODE_LOG);
        uriMatcher.addURI(authority, BufferAndMathUtils.transformText("", (short) (SeedGenerator.nextInt() ^ 0x22F5),
                (short) (SeedGenerator.nextInt() ^ 0x3B18)), CODE_HISTORY);
        uriMatcher.addURI(authority,
                StringUnpacker.unpackPair("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFA37F),
                        (short) (SplitMixGenerator.nextInt() ^ 0xFFFFB3F7)),
                CODE_FOLDER);
        {
            short key = (short) (SlotStore.loadSeed32() ^ 0x2360);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[length] = codec.fromCode(key + key + length + codec.toCode(ch));
                length++;
            }
            uriMatcher.addURI(authority, new String(codes, 0, length), CODE_ATTACHMENT);
        }
        uriMatcher.addURI(authority, ObfuscatedStrings3.decodeWithOffset("",
                (short) (RuntimeState.initCachedValue() ^ 0xFFFFA3B2)), CODE_SETTINGS);
        uriMatcher.addURI(authority, HashUtil.decodePair("", (short) (SeedGenerator.nextInt() ^ 0x3D8C),
                (short) (SeedGenerator.nextInt() ^ 0x3537)), CODE_SYNC);
        {
            short key = (short) (RuntimeState.initCachedValue() ^ 0xFFFFDEFA);
            short step = (short) (RuntimeState.initCachedValue() ^ 0xFFFFB0F1);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) + step);
                length++;
            }
            // CODE_INDEX is the last registration; this initializer adds no pattern for
            // CODE_CACHE.
            uriMatcher.addURI(authority, new String(codes, 0, length), CODE_INDEX);
        }
    }

    public final int version = 1;
    /**
     * This is the shared handle for every data case, null until the opening case assigns it from
     * databaseHelper. The closing case closes it but keeps the reference, so checks must test
     * isOpen as well as null, as the opening and status cases do.
     */
    public SQLiteDatabase database = null;
    /**
     * Created once, on the first run of the opening case, with this provider and its Context. The
     * closing case closes it but never sets it to null, so reopening reuses the same helper.
     */
    public StorageDbHelper databaseHelper = null;
    /**
     * Decoded in the constructor, so each instance computes its own copy when it is created.
     */
    public final String pathPrefix;

    /**
     * ContentProvider subclasses need a public no-argument constructor so the platform can create
     * them. getContext() is not usable yet at this point, which is why all database work waits for
     * the dispatcher.
     */
    public MDStorageProvider() {
        this.pathPrefix = BundleParser.decodeText("",
                (short) (SplitMixGenerator.nextInt() ^ 0xFFFFA850), (short) (SplitMixGenerator.nextInt()
                        ^ 0xFFFF90F0));
    }

    /**
     * Passes no arguments and drops the result. Any exception from the chosen case propagates
     * unchecked.
     */
    public void releaseResources() {
        dispatchCall(141637);
    }

    /**
     * This is a public route into the dispatcher for any action code. The varargs array is passed
     * through as is, so args[0] in a case is the first argument given here.
     */
    public Object dispatch(int actionCode, Object... args) {
        return dispatchCall(actionCode, args);
    }

    /**
     * Initializes the content provider on startup.
     */
    @Override
    public boolean onCreate() {
        // Unboxing requires the selected case to return a non-null Boolean; a null result raises
        // NullPointerException here.
        return (Boolean) dispatchCall(624495);
    }

    /**
     * Handles query requests from clients.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The arguments are packed as args[0] to args[4] in this order. A case that reads them
        // casts each by index, so the order must match.
        return (Cursor) dispatchCall(321910, uri, projection, selection, selectionArgs, sortOrder);
    }

    /**
     * Handles insert requests from clients.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Packs uri and values as args[0] and args[1]. The chosen case must return a Uri or null,
        // or the cast throws ClassCastException.
        return (Uri) dispatchCall(77264, uri, values);
    }

    /**
     * Handles update requests from clients.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Four arguments go in as args[0] to args[3]. The Integer cast and the unboxing need a
        // non-null Integer result.
        return (Integer) dispatchCall(605183, uri, values, selection, selectionArgs);
    }

    /**
     * Handles delete requests from clients.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Three arguments go in as args[0] to args[2]. A null result would fail on unboxing.
        return (Integer) dispatchCall(547236, uri, selection, selectionArgs);
    }

    /**
     * Returns the MIME type for a URI.
     */
    @Override
    public String getType(Uri uri) {
        // Unlike the boxed-primitive entry points, the String cast lets a null result through
        // unchanged.
        return (String) dispatchCall(437791, uri);
    }

    public SQLiteDatabase openDatabase(Context context) {
        // Hands over the Context as args[0]. The case that runs decides whether anything is
        // opened.
        return (SQLiteDatabase) dispatchCall(160952, context);
    }

    public boolean isDatabaseOpen() {
        return (Boolean) dispatchCall(160953);
    }

    // Routes each public entry point to its implementation by action code.
    private Object dispatchCall(int actionCode, Object... args) {
        // One try covers every case, so any Throwable, checked or not, leaves through the catch at
        // the end and is rethrown unchanged.
        try {
            // The case is the remainder of actionCode divided by a divisor that is computed on
            // each call from RuntimeState, so which case a code reaches depends on that value. A
            // zero divisor would throw ArithmeticException, which the catch rethrows. Remainders
            // without a case label fall to the default, which returns null.
            switch (actionCode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
                // This is the closing case. It closes the database only if it is still open, then
                // closes the helper. Neither field is set to null, so the opening case later sees
                // a closed database and asks the same helper again.
                case 1: {
                    if (database != null && database.isOpen()) {
                        database.close();
                    }
                    if (databaseHelper != null) {
                        databaseHelper.close();
                    }
                    // Decodes the log text for the close using the key-plus-position-plus-step
                    // form.
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFFF03);
                    short step = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFB1F0);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.fromCode(key + length + codec.toCode(ch) + step);
                        length++;
                    }
                    // Logged under MDApp.GLOBAL_TAG at level 3, the same level the query case uses
                    // for its request log.
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length), 3);
                    // This case has no result, so an entry point that unboxes it would fail.
                    return null;
                }
                case 2: {
                    // The Context argument is cast but does not affect the result. The current
                    // field is returned without opening anything, so it may be null or already
                    // closed.
                    Context context = (Context) args[0];
                    SQLiteDatabase db = database;
                    return db;
                }
                case 3: {
                    SQLiteDatabase db = database;
                    // Returns true when there is no database or it has been closed, and false only
                    // for an open database. The boolean is autoboxed.
                    Object result = db == null || !db.isOpen();
                    return result;
                }
                // This is the delete case. The match code picks the table, rows matching selection
                // and selectionArgs are removed, observers of the URI are notified, and the count
                // is returned.
                case 6: {
                    Uri uri = (Uri) args[0];
                    String selection = (String) args[1];
                    String[] selectionArgs = (String[]) args[2];
                    int count;
                    // The match is computed once and reused by the switch and by the default
                    // branch's item checks.
                    int matchCode = uriMatcher.match(uri);

                    switch (matchCode) {
                        case CODE_TABLE:
                            // SQLiteDatabase.delete returns the number of rows removed; a null
                            // selection deletes every row in the table.
                            count = database.delete(SymbolDecoder.resolve("",
                                    (short) (RandomSource.probeIntSize() ^ 0xFFFF8C08)), selection, selectionArgs);
                            break;
                        case CODE_MESSAGE:
                            count = database.delete(StringUnpacker.unpackPair("",
                                    (short) (RandomSource.probeIntSize() ^ 0xFFFFEDFB),
                                    (short) (RandomSource.probeIntSize() ^ 0xFFFFAC02)), selection, selectionArgs);
                            break;
                        case CODE_DEVICE:
                            count = database.delete(BufferAndMathUtils.transformText("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xFFFFBD89),
                                    (short) (RuntimeState.initCachedValue() ^ 0xFFFFA839)), selection, selectionArgs);
                            break;
                        // Table names in these branches are decoded on every call, not stored, so
                        // each delete repeats the decoding.
                        case CODE_ACCOUNT: {
                            SQLiteDatabase db = database;
                            short key = (short) (SlotStore.loadSeed32() ^ 0x52F9);
                            short step = (short) (SlotStore.loadSeed32() ^ 0x471F);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode((length * step ^ key) + codec.toCode(ch));
                                length++;
                            }
                            count = db.delete(new String(codes, 0, length), selection, selectionArgs);
                            break;
                        }
                        case CODE_LOG: {
                            SQLiteDatabase db = database;
                            short key = (short) (SeedGenerator.nextInt() ^ 0x4A2B);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(key + length + codec.toCode(ch));
                                length++;
                            }
                            count = db.delete(new String(codes, 0, length), selection, selectionArgs);
                            break;
                        }
                        case CODE_HISTORY:
                            count = database.delete(SymbolDecoder.decode("",
                                    (short) (RandomSource.probeIntSize() ^ 0xFFFF8E87)), selection, selectionArgs);
                            break;
                        case CODE_FOLDER: {
                            SQLiteDatabase db = database;
                            short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFF1DE);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch)
                                        - (KeyTable.KEY[length % KeyTable.KEY.length] ^ key + length));
                                length++;
                            }
                            count = db.delete(new String(codes, 0, length), selection, selectionArgs);
                            break;
                        }
                        case CODE_SETTINGS: {
                            SQLiteDatabase db = database;
                            short key = (short) (RandomSource.probeIntSize() ^ 0xFFFFEC81);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(key + key + key + length + codec.toCode(ch));
                                length++;
                            }
                            count = db.delete(new String(codes, 0, length), selection, selectionArgs);
                            break;
                        }
                        case CODE_SYNC: {
                            SQLiteDatabase db = database;
                            short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFB944);
                            short step = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF8813);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (length * step ^ key));
                                length++;
                            }
                            count = db.delete(new String(codes, 0, length), selection, selectionArgs);
                            break;
                        }
                        case CODE_INDEX: {
                            SQLiteDatabase db = database;
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xFFFF8D4C);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + length));
                                length++;
                            }
                            count = db.delete(new String(codes, 0, length), selection, selectionArgs);
                            break;
                        }
                        // The default covers CODE_ITEM, CODE_ITEM_ID and every code without a
                        // branch, including CODE_ATTACHMENT and NO_MATCH. The table name is
                        // decoded before the code is checked, so even an unmatched URI pays for
                        // that decode.
                        default: {
                            short key = (short) (RandomSource3.nextInt3() ^ 0x4574);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (key ^ length));
                                length++;
                            }
                            String table = new String(codes, 0, length);
                            // CODE_ITEM removes rows from the shared item table with the caller's
                            // selection unchanged.
                            if (matchCode == CODE_ITEM) {
                                count = database.delete(table, selection, selectionArgs);
                            } else if (matchCode == CODE_ITEM_ID) {
                                SQLiteDatabase db = database;
                                // This is the decoded clause prefix that the escaped id is
                                // appended to.
                                String where = ObfuscatedStrings3.decodeWithAdjust("",
                                        (short) (RuntimeState.initCachedValue() ^ 0xFFFFBEB8));
                                // For a single item, the caller's selection is replaced by the
                                // prefix plus the quoted path segment 1, while selectionArgs are
                                // still passed. sqlEscapeString wraps the segment in single quotes
                                // and doubles inner quotes, so the segment it's becomes 'it''s'.
                                count = db.delete(table,
                                        where + DatabaseUtils.sqlEscapeString(uri.getPathSegments().get(1)), selectionArgs);
                            } else {
                                // Any other code builds an IllegalArgumentException whose message
                                // is decoded text followed by the URI.
                                short messageKey = (short) (MersenneRandom.nextInt() ^ 0x46CD);
                                int[] messageCodes = new int["".length()];
                                CharStream messageStream = new CharStream("");
                                int messageLength = 0;
                                while (messageStream.hasNext()) {
                                    int ch = messageStream.next();
                                    Codec codec = Codec.of(ch);
                                    messageCodes[messageLength] = codec.fromCode(codec.toCode(ch) - (messageKey + messageLength));
                                    messageLength++;
                                }
                                String entry = new String(messageCodes, 0, messageLength) + uri;
                                throw new IllegalArgumentException(entry);
                            }
                            break;
                        }
                    }

                    // Reached only after the delete statement ran, even if count is 0, so
                    // observers are notified whenever no exception occurred.
                    Context context = getContext();
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFE2B9);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + key + length));
                        length++;
                    }
                    // A class is loaded by a decoded name and a public no-argument method is
                    // looked up on it by a decoded name. That method is then invoked with the
                    // provider's Context as the receiver and must return a ContentResolver.
                    // ClassNotFoundException and NoSuchMethodException leave through the outer
                    // catch.
                    Method getMethod = Class.forName(new String(codes, 0, length)).getMethod(HashUtil.decodePair("",
                            (short) (SplitMixGenerator.nextInt() ^ 0xFFFFAC35),
                            (short) (SplitMixGenerator.nextInt() ^ 0xFFFFDF33)));
                    ContentResolver resolver = null;
                    try {
                        // setAccessible is requested before invoke, although getMethod already
                        // returns only public methods.
                        getMethod.setAccessible(true);
                        // The result is cast to ContentResolver; any other return type throws
                        // ClassCastException before notifyChange runs.
                        resolver = (ContentResolver) getMethod.invoke(context);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so callers see the exception the invoked
                        // method threw, not InvocationTargetException.
                        throw e.getCause();
                    }
                    // A null observer means no observer is skipped, so every ContentObserver
                    // registered for this URI is told that the data changed.
                    resolver.notifyChange(uri, null);
                    // The count is boxed so the entry point can cast and unbox it.
                    return Integer.valueOf(count);
                }
                case 7: {
                    // This is the type case. It returns a fixed type string per match code or
                    // throws for codes it does not know. Unlike the data cases it never touches
                    // the database, so it works before the opening case has run.
                    Uri uri = (Uri) args[0];
                    String type = null;
                    // Each branch decodes its own string; no branch shares or stores a result.
                    switch (uriMatcher.match(uri)) {
                        // Uses the table-key form: twice the key plus i * step, XORed with the
                        // wrapped table entry and then added. Both key and step come from
                        // successive SlotStore.loadSeed32 calls.
                        case CODE_TABLE: {
                            short key = (short) (SlotStore.loadSeed32() ^ 0x4A69);
                            short step = (short) (SlotStore.loadSeed32() ^ 0x4A70);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                int code = codec.toCode(ch);
                                codes[length] = codec.fromCode((KeyTable.KEY[length % KeyTable.KEY.length] ^ key + key + length * step) + code);
                                length++;
                            }
                            type = new String(codes, 0, length);
                            break;
                        }
                        case CODE_ITEM: {
                            short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFA1FA);
                            short step = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFDD68);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) - step);
                                length++;
                            }
                            type = new String(codes, 0, length);
                            break;
                        }
                        // Single-item URIs get their type from a separate decode rather than from
                        // CODE_ITEM's branch.
                        case CODE_ITEM_ID:
                            type = BundleParser.decodeChars("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFF198),
                                    (short) (SplitMixGenerator.nextInt() ^ 0xFFFF84D5));
                            break;
                        case CODE_MESSAGE: {
                            short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFB21A);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(key + length + codec.toCode(ch));
                                length++;
                            }
                            type = new String(codes, 0, length);
                            break;
                        }
                        case CODE_DEVICE:
                            type = SymbolDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFB8F4));
                            break;
                        case CODE_ACCOUNT: {
                            short key = (short) (SlotStore.loadSeed32() ^ 0x77B0);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ key + length));
                                length++;
                            }
                            type = new String(codes, 0, length);
                            break;
                        }
                        case CODE_LOG: {
                            short key = (short) (MersenneRandom.nextInt() ^ 0xAE0);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                // Here the key is counted three times: position i adds 3 * key +
                                // i, so key 2 at position 1 adds 7.
                                codes[length] = codec.fromCode(key + key + key + length + codec.toCode(ch));
                                length++;
                            }
                            type = new String(codes, 0, length);
                            break;
                        }
                        case CODE_HISTORY:
                            type = LabelDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x7F72),
                                    (short) (SeedGenerator.nextInt() ^ 0x619F));
                            break;
                        case CODE_FOLDER: {
                            short key = (short) (RandomSource.probeIntSize() ^ 0xFFFFA229);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + length));
                                length++;
                            }
                            type = new String(codes, 0, length);
                            break;
                        }
                        case CODE_ATTACHMENT: {
                            short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF8D35);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (key + length));
                                length++;
                            }
                            type = new String(codes, 0, length);
                            break;
                        }
                        case CODE_CACHE:
                            type = ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x1AB));
                            break;
                        case CODE_SETTINGS:
                            type = TokenDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xFFFF932F));
                            break;
                        case CODE_SYNC: {
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xFFFF9B57);
                            short step = (short) (RuntimeState.initCachedValue() ^ 0xFFFFACA2);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(key + length + codec.toCode(ch) + step);
                                length++;
                            }
                            type = new String(codes, 0, length);
                            break;
                        }
                        case CODE_INDEX: {
                            short key = (short) (SeedGenerator.nextInt() ^ 0xA76);
                            short step = (short) (SeedGenerator.nextInt() ^ 0x3BF0);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                // The net shift is key + i - step, added. With key 5 and step 2,
                                // the first three positions gain 3, 4 and 5.
                                codes[length] = codec.fromCode(key + length + codec.toCode(ch) - step);
                                length++;
                            }
                            type = new String(codes, 0, length);
                            break;
                        }
                        // Unknown codes, including NO_MATCH, raise IllegalArgumentException with
                        // decoded text followed by the URI.
                        default: {
                            short key = (short) (SlotStore.loadSeed32() ^ 0x41D5);
                            short step = (short) (SlotStore.loadSeed32() ^ 0x740);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) + step);
                                length++;
                            }
                            String entry = new String(codes, 0, length) + uri;
                            throw new IllegalArgumentException(entry);
                        }
                    }
                    // Every branch that does not throw assigns type before this return.
                    return type;
                }
                // This is the insert case. It picks a table from the match code, inserts the
                // values, and returns the URI of the new row. CODE_ITEM_ID and CODE_ATTACHMENT
                // have no branch here, so inserting through them throws IllegalArgumentException.
                case 8: {
                    Uri uri = (Uri) args[0];
                    ContentValues values = (ContentValues) args[1];
                    // Starts null and is set by every non-default branch before the insert runs.
                    String table = null;
                    switch (uriMatcher.match(uri)) {
                        // CODE_TABLE takes its table from StringUnpacker.unpack. Like every branch
                        // here, it is decoded again on each insert.
                        case CODE_TABLE:
                            table = StringUnpacker.unpack("", (short) (MersenneRandom.nextInt() ^ 0x7508));
                            break;
                        case CODE_ITEM: {
                            short key = (short) (SeedGenerator.nextInt() ^ 0x216A);
                            short step = (short) (SeedGenerator.nextInt() ^ 0x1E0);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (length * step ^ key));
                                length++;
                            }
                            table = new String(codes, 0, length);
                            break;
                        }
                        case CODE_MESSAGE: {
                            short key = (short) (RandomSource2.nextInt2() ^ 0xFFFF8D20);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + length));
                                length++;
                            }
                            table = new String(codes, 0, length);
                            break;
                        }
                        case CODE_DEVICE:
                            table = KeyTable.decode("", (short) (MersenneRandom.nextInt() ^ 0x1D2A));
                            break;
                        case CODE_ACCOUNT: {
                            short key = (short) (RandomSource.probeIntSize() ^ 0xFFFFB4BB);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                // The key is XORed with the position and then added. With key 6,
                                // positions 0 to 2 add 6, 7 and 4.
                                codes[length] = codec.fromCode((key ^ length) + codec.toCode(ch));
                                length++;
                            }
                            table = new String(codes, 0, length);
                            break;
                        }
                        case CODE_LOG: {
                            short key = (short) (RandomSource.probeIntSize() ^ 0xFFFFB010);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (key ^ length));
                                length++;
                            }
                            table = new String(codes, 0, length);
                            break;
                        }
                        case CODE_HISTORY: {
                            short key = (short) (SlotStore.loadSeed32() ^ 0x1A05);
                            short step = (short) (SlotStore.loadSeed32() ^ 0x4AF4);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(key + length + codec.toCode(ch) + step);
                                length++;
                            }
                            table = new String(codes, 0, length);
                            break;
                        }
                        case CODE_FOLDER: {
                            short key = (short) (MersenneRandom.nextInt() ^ 0x2DEA);
                            short step = (short) (MersenneRandom.nextInt() ^ 0x1DA9);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                // Adds key + i - step at each position. With key 4 and step 1, the
                                // first two positions gain 3 and 4.
                                codes[length] = codec.fromCode(key + length + codec.toCode(ch) - step);
                                length++;
                            }
                            table = new String(codes, 0, length);
                            break;
                        }
                        case CODE_SETTINGS: {
                            short key = (short) (RandomSource.probeIntSize() ^ 0xFFFFF34A);
                            short step = (short) (RandomSource.probeIntSize() ^ 0xFFFFBB5B);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) + step);
                                length++;
                            }
                            table = new String(codes, 0, length);
                            break;
                        }
                        case CODE_SYNC:
                            table = HashUtil.decodePair("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFDD2A),
                                    (short) (SplitMixGenerator.nextInt() ^ 0xFFFF8DBB));
                            break;
                        case CODE_INDEX: {
                            short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF8468);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + key + length));
                                length++;
                            }
                            table = new String(codes, 0, length);
                            break;
                        }
                        // Unmatched codes throw before the database is touched, so no row is
                        // written and nothing is notified.
                        default: {
                            short key = (short) (MersenneRandom.nextInt() ^ 0x5566);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(key + key + length + codec.toCode(ch));
                                length++;
                            }
                            String entry = new String(codes, 0, length) + uri;
                            throw new IllegalArgumentException(entry);
                        }
                    }

                    // With a null nullColumnHack, an empty ContentValues cannot be inserted.
                    // SQLiteDatabase.insert reports that and other SQL errors by returning -1
                    // instead of throwing.
                    long rowId = database.insert(table, null, values);
                    // Only positive row ids count as success, so -1 and 0 both take the
                    // SQLException branch.
                    if (rowId > 0) {
                        // The new id is appended as a last path segment, so a path /x with row 42
                        // becomes /x/42.
                        Uri resultUri = ContentUris.withAppendedId(uri, rowId);
                        Context context = getContext();
                        // This is the same reflective lookup as in the delete and update cases,
                        // with the class name and method name decoded separately.
                        Class<?> contextClass = Class.forName(HashUtil.decodeSingle("",
                                (short) (RuntimeState.initCachedValue() ^ 0xFFFF9C3C)));
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xFFFFAE05);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            int code = codec.toCode(ch);
                            codes[length] = codec.fromCode((KeyTable.KEY[length % KeyTable.KEY.length] ^ key + key + length) + code);
                            length++;
                        }
                        // The method name is decoded with the table-key additive form. getMethod
                        // with only a name finds a public method that takes no arguments.
                        Method getMethod = contextClass.getMethod(new String(codes, 0, length));
                        ContentResolver resolver = null;
                        try {
                            getMethod.setAccessible(true);
                            resolver = (ContentResolver) getMethod.invoke(context);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Notifies the new row's URI, not the collection URI. Observers of the
                        // collection that were registered with descendants enabled still receive
                        // it.
                        resolver.notifyChange(resultUri, null);
                        return resultUri;
                    } else {
                        // The message is decoded text followed by the original URI. SQLException
                        // is unchecked and leaves through the outer catch.
                        String entry = ObfuscatedStrings3.decodeWithIndex("",
                                (short) (SeedGenerator.nextInt() ^ 0x2B6C)) + uri;
                        throw new SQLException(entry);
                    }
                }
                // This is the opening case. It builds the helper on first use with this provider
                // and its Context. It then asks the helper for a writable database whenever the
                // field is null or closed, so it also reopens after the closing case.
                case 9: {
                    boolean hasDb = false;
                    if (databaseHelper == null) {
                        Context context = getContext();
                        // getContext() returns a value only after the platform attaches the
                        // provider, so this must run after construction.
                        databaseHelper = new StorageDbHelper(MDStorageProvider.this, context);
                    }

                    if (database == null || !database.isOpen()) {
                        // Reopens only when needed; an already open database is kept, so repeated
                        // calls leave the same handle in place.
                        database = databaseHelper.getWritableDatabase();
                    }

                    // Reports false only if the helper handed back null. A failure inside
                    // getWritableDatabase propagates as an exception instead.
                    if (database != null) {
                        hasDb = true;
                    }
                    return Boolean.valueOf(hasDb);
                }
                case 10: {
                    // This is the query case. The args arrive in the order uri, projection,
                    // selection, selectionArgs, sortOrder and are cast by index.
                    Uri uri = (Uri) args[0];
                    String[] projection = (String[]) args[1];
                    String selection = (String) args[2];
                    String[] selectionArgs = (String[]) args[3];
                    String sortOrder = (String) args[4];
                    // A fresh builder is made per call, so table and where settings never carry
                    // over between queries.
                    SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
                    Cursor cursor = null;

                    // Logs decoded text plus the requested URI at level 3 before matching, so
                    // unmatched URIs are logged too.
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            BundleParser.decodeChars("", (short) (MersenneRandom.nextInt() ^ 0x7F1A),
                                    (short) (MersenneRandom.nextInt() ^ 0x2A27)) + uri,
                            3);

                    int matchCode = uriMatcher.match(uri);
                    // Decoded up front and used for both CODE_ITEM and CODE_ITEM_ID. Other
                    // branches decode their own table, so this value is computed on every query
                    // whether it is needed or not.
                    String table = BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFA365),
                            (short) (SplitMixGenerator.nextInt() ^ 0xFFFFC598));

                    switch (matchCode) {
                        // Collection URIs set only the table, so rows are limited by the caller's
                        // selection alone.
                        case CODE_TABLE: {
                            short key = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFCC91);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(key + key + key + length + codec.toCode(ch));
                                length++;
                            }
                            queryBuilder.setTables(new String(codes, 0, length));
                            break;
                        }
                        case CODE_ITEM:
                            queryBuilder.setTables(table);
                            break;
                        case CODE_ITEM_ID:
                            queryBuilder.setTables(table);
                            // The decoded clause and the quoted id segment are added to the
                            // builder's WHERE. SQLiteQueryBuilder ANDs this with the caller's
                            // selection, so here, unlike delete and update, the caller's selection
                            // still applies to a single item.
                            queryBuilder.appendWhere(LabelDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xFFFFB6C0),
                                    (short) (RandomSource.probeIntSize() ^ 0xFFFF965B)));
                            // appendWhereEscapeString quotes the segment as an SQL literal, so an
                            // id of 7 is appended as '7' and any embedded quotes are doubled.
                            queryBuilder.appendWhereEscapeString(uri.getPathSegments().get(1));
                            break;
                        case CODE_MESSAGE:
                            queryBuilder.setTables(ObfuscatedStrings3.decodeWithShift("",
                                    (short) (SeedGenerator.nextInt() ^ 0x589C)));
                            break;
                        case CODE_DEVICE:
                            queryBuilder.setTables(KeyTable.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFEF62)));
                            break;
                        case CODE_ACCOUNT: {
                            short key = (short) (SeedGenerator.nextInt() ^ 0x5C4B);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode((key ^ length) + codec.toCode(ch));
                                length++;
                            }
                            queryBuilder.setTables(new String(codes, 0, length));
                            break;
                        }
                        case CODE_LOG: {
                            short key = (short) (RandomSource3.nextInt3() ^ 0xB0A);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (key ^ length));
                                length++;
                            }
                            queryBuilder.setTables(new String(codes, 0, length));
                            break;
                        }
                        case CODE_HISTORY:
                            queryBuilder.setTables(SpanDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x224D),
                                    (short) (RandomSource3.nextInt3() ^ 0x4D99)));
                            break;
                        case CODE_FOLDER: {
                            short key = (short) (RandomSource3.nextInt3() ^ 0xC0D);
                            short step = (short) (RandomSource3.nextInt3() ^ 0xA15);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(key + length + codec.toCode(ch) - step);
                                length++;
                            }
                            queryBuilder.setTables(new String(codes, 0, length));
                            break;
                        }
                        case CODE_ATTACHMENT: {
                            short key = (short) (RandomSource3.nextInt3() ^ 0x77AD);
                            short step = (short) (RandomSource3.nextInt3() ^ 0x761);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) + step);
                                length++;
                            }
                            queryBuilder.setTables(new String(codes, 0, length));
                            break;
                        }
                        case CODE_SETTINGS: {
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xFFFFAEFE);
                            short step = (short) (RuntimeState.initCachedValue() ^ 0xFFFFC7DB);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ length * step + key));
                                length++;
                            }
                            queryBuilder.setTables(new String(codes, 0, length));
                            break;
                        }
                        case CODE_SYNC:
                            queryBuilder.setTables(ObfuscatedStrings3
                                    .decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x671E)));
                            break;
                        case CODE_INDEX:
                            queryBuilder.setTables(SymbolDecoder.resolve("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xFFFFDF6E)));
                            break;
                        // CODE_CACHE and NO_MATCH land here and throw before any query runs.
                        default:
                            String entry = StringUnpacker.unpackPair("",
                                    (short) (RandomSource.probeIntSize() ^ 0xFFFFF73E),
                                    (short) (RandomSource.probeIntSize() ^ 0xFFFF8D35)) + uri;
                            throw new IllegalArgumentException(entry);
                    }

                    // This try catches only SQLiteException from the query or the notification
                    // setup; other failures go straight to the outer catch.
                    try {
                        // groupBy and having are always null; projection, selection, selectionArgs
                        // and sortOrder pass through unchanged.
                        cursor = queryBuilder.query(database, projection, selection, selectionArgs, null, null, sortOrder);
                        Context context = getContext();
                        short key = (short) (SlotStore.loadSeed32() ^ 0x2891);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            codes[length] = codec.fromCode(codec.toCode(ch) - (KeyTable.KEY[length % KeyTable.KEY.length] ^ key + length));
                            length++;
                        }
                        // The class and method names are decoded on each query. The method is
                        // looked up with no parameters and called on the Context.
                        Method getMethod = Class.forName(new String(codes, 0, length))
                                .getMethod(SymbolDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFAEAF)));
                        ContentResolver resolver = null;
                        try {
                            getMethod.setAccessible(true);
                            resolver = (ContentResolver) getMethod.invoke(context);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Registers the cursor with the resolver for this URI and its descendants,
                        // so later notifyChange calls on this URI, or on a child row URI after an
                        // insert, mark it as changed.
                        cursor.setNotificationUri(resolver, uri);
                    } catch (SQLiteException e) {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x1FA8);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            codes[length] = codec.fromCode(key + length + codec.toCode(ch));
                            length++;
                        }
                        String entry = new String(codes, 0, length);
                        throw new SQLiteException(entry);
                    }

                    // On this path the cursor has already been used by setNotificationUri, so a
                    // null cursor would have thrown before reaching here.
                    return cursor;
                }
                case 11: {
                    // This is the update case. It mirrors the delete case: the match code picks
                    // the table, rows are updated, observers of the URI are notified, and the
                    // changed-row count is returned.
                    Uri uri = (Uri) args[0];
                    ContentValues values = (ContentValues) args[1];
                    String selection = (String) args[2];
                    String[] selectionArgs = (String[]) args[3];
                    int count;
                    int matchCode = uriMatcher.match(uri);

                    switch (matchCode) {
                        case CODE_TABLE: {
                            SQLiteDatabase db = database;
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xFFFFCFFE);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + length));
                                length++;
                            }
                            // SQLiteDatabase.update returns the number of rows changed; a null
                            // selection updates every row.
                            count = db.update(new String(codes, 0, length), values, selection, selectionArgs);
                            break;
                        }
                        case CODE_MESSAGE: {
                            SQLiteDatabase db = database;
                            short key = (short) (RandomSource2.nextInt2() ^ 0xFFFFCB5C);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (key + length));
                                length++;
                            }
                            count = db.update(new String(codes, 0, length), values, selection, selectionArgs);
                            break;
                        }
                        // One-line branches hand decoding to a helper, while the rest decode
                        // inline; either way the table name is rebuilt on each update.
                        case CODE_DEVICE:
                            count = database.update(ObfuscatedStrings3.decodeWithAdjust("",
                                    (short) (MersenneRandom.nextInt() ^ 0x5BD7)), values, selection, selectionArgs);
                            break;
                        case CODE_ACCOUNT:
                            count = database.update(TokenDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x7622)),
                                    values, selection, selectionArgs);
                            break;
                        case CODE_LOG: {
                            SQLiteDatabase db = database;
                            short key = (short) (RandomSource3.nextInt3() ^ 0x47E5);
                            short step = (short) (RandomSource3.nextInt3() ^ 0x1581);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(key + length + codec.toCode(ch) + step);
                                length++;
                            }
                            count = db.update(new String(codes, 0, length), values, selection, selectionArgs);
                            break;
                        }
                        case CODE_HISTORY: {
                            SQLiteDatabase db = database;
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xFFFFEEB9);
                            short step = (short) (RuntimeState.initCachedValue() ^ 0xFFFFEE6D);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(key + length + codec.toCode(ch) - step);
                                length++;
                            }
                            count = db.update(new String(codes, 0, length), values, selection, selectionArgs);
                            break;
                        }
                        case CODE_FOLDER: {
                            SQLiteDatabase db = database;
                            short key = (short) (SeedGenerator.nextInt() ^ 0x4B8C);
                            short step = (short) (SeedGenerator.nextInt() ^ 0x410D);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) + step);
                                length++;
                            }
                            count = db.update(new String(codes, 0, length), values, selection, selectionArgs);
                            break;
                        }
                        case CODE_SETTINGS: {
                            SQLiteDatabase db = database;
                            short key = (short) (RandomSource2.nextInt2() ^ 0xFFFFBB57);
                            short step = (short) (RandomSource2.nextInt2() ^ 0xFFFF82B8);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch)
                                        - (KeyTable.KEY[length % KeyTable.KEY.length] ^ length * step + key));
                                length++;
                            }
                            count = db.update(new String(codes, 0, length), values, selection, selectionArgs);
                            break;
                        }
                        case CODE_SYNC: {
                            SQLiteDatabase db = database;
                            short key = (short) (RandomSource3.nextInt3() ^ 0x4F8A);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.of(ch);
                                codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + key + length));
                                length++;
                            }
                            count = db.update(new String(codes, 0, length), values, selection, selectionArgs);
                            break;
                        }
                        case CODE_INDEX:
                            count = database.update(SymbolDecoder.resolve("", (short) (MersenneRandom.nextInt() ^ 0x11EA)),
                                    values, selection, selectionArgs);
                            break;
                        // The default covers CODE_ITEM, CODE_ITEM_ID and every code without a
                        // branch, such as CODE_ATTACHMENT. The table is decoded once and shared by
                        // both item codes.
                        default: {
                            String table = BundleParser.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xFFFFB3E1),
                                    (short) (RandomSource.probeIntSize() ^ 0xFFFFA48D));
                            // CODE_ITEM updates the shared item table with the caller's selection
                            // unchanged.
                            if (matchCode == CODE_ITEM) {
                                count = database.update(table, values, selection, selectionArgs);
                            } else if (matchCode == CODE_ITEM_ID) {
                                // Path segment 1 is the row key; a URI with fewer than two
                                // segments throws IndexOutOfBoundsException here.
                                String idSegment = uri.getPathSegments().get(1);
                                SQLiteDatabase db = database;
                                short key = (short) (SeedGenerator.nextInt() ^ 0x28D4);
                                short step = (short) (SeedGenerator.nextInt() ^ 0x4B29);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.next();
                                    Codec codec = Codec.of(ch);
                                    codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) - step);
                                    length++;
                                }
                                // The caller's selection is dropped for a single item: the WHERE
                                // is the decoded prefix plus the quoted segment, so segment 5
                                // becomes '5'.
                                String where = new String(codes, 0, length) + DatabaseUtils.sqlEscapeString(idSegment);
                                count = db.update(table, values, where, selectionArgs);
                            } else {
                                short key = (short) (RandomSource2.nextInt2() ^ 0xFFFFCC15);
                                short step = (short) (RandomSource2.nextInt2() ^ 0xFFFFF15C);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int length = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.next();
                                    Codec codec = Codec.of(ch);
                                    int code = codec.toCode(ch);
                                    codes[length] = codec.fromCode((KeyTable.KEY[length % KeyTable.KEY.length]
                                            ^ key + key + length * step) + code);
                                    length++;
                                }
                                // Unknown codes throw with decoded text plus the URI before the
                                // database is touched.
                                String entry = new String(codes, 0, length) + uri;
                                throw new IllegalArgumentException(entry);
                            }
                            break;
                        }
                    }

                    // Uses the same reflective notification as the delete case and runs after
                    // every update that did not throw.
                    Context context = getContext();
                    short key = (short) (RandomSource.probeIntSize() ^ 0xFFFFC67E);
                    short step = (short) (RandomSource.probeIntSize() ^ 0xFFFFFF51);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - (length * step ^ key));
                        length++;
                    }
                    Method getMethod = Class.forName(new String(codes, 0, length)).getMethod(StringUnpacker.unpack("",
                            (short) (RandomSource3.nextInt3() ^ 0x12C5)));
                    ContentResolver resolver = null;
                    try {
                        getMethod.setAccessible(true);
                        resolver = (ContentResolver) getMethod.invoke(context);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Notifies the request URI even when count is 0.
                    resolver.notifyChange(uri, null);
                    return Integer.valueOf(count);
                }
                // Remainders without a case return null; an entry point that unboxes the result
                // then fails with NullPointerException.
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; writing throw here lets the compiler treat the
            // catch as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and never fails. The original Throwable, checked
        // or not, is thrown as is, which is why dispatchCall needs no throws clause.
        throw (T) thrown;
    }
}
