/*
 * Opens and prepares a SQLite database for an MDExtendProvider, routing every SQLiteOpenHelper
 * callback through one id-switched handle method. onCreate, onOpen and onUpgrade pass fixed ids
 * with their arguments, and the runtime divisor picks which case body runs. Creation executes two
 * SQL statements in order. Opening a writable database runs two queries and closes their cursors.
 * Both constructors compute the openSql and createSql strings when the helper is built.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lansabex.mms.storage.MDExtendProvider;

public class DatabaseHelper2 extends SQLiteOpenHelper {
    public final MDExtendProvider provider;
    /**
     * Both strings are final and set in each constructor, so every helper instance carries one
     * fixed pair.
     */
    public final String openSql;
    public final String createSql;

    public Object dispatch(int id, Object... args) {
        return this.handle(id, args);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        this.handle(572985, database);
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
        this.handle(199582, database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        this.handle(457103, database, oldVersion, newVersion);
    }

    /**
     * The caller picks the file name, cursor factory and schema version, which SQLiteOpenHelper
     * compares with the stored version to choose between onCreate and onUpgrade.
     */
    public DatabaseHelper2(MDExtendProvider provider, Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.provider = provider;
        this.openSql = BufferAndMathUtils.transformText("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFFF42), (short)(SplitMixGenerator.nextInt() ^ 0xFFFFB347));
        short seed = (short)(NoiseSource.nextInt() ^ 0x579E);
        short step = (short)(NoiseSource.nextInt() ^ 0x1AD);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int offset = codec.toOffset(codePoint);
            // Each output adds to the input offset a KeyTable entry chosen cyclically by index and
            // XORed with (2·seed + index·step). With a key table of length 4, index 5 uses
            // KEYS[1].
            codePoints[count] = codec.fromOffset((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ seed + seed + count * step) + offset);
            count++;
        }
        this.createSql = new String(codePoints, 0, count);
    }

    public DatabaseHelper2(MDExtendProvider provider, Context context) {
        // This constructor uses a name from DocFileUtils, no cursor factory and schema version 1.
        super(context, DocFileUtils.decodeText("", (short)(SeedGenerator.nextInt() ^ 0x3D9D)), null, 1);
        this.provider = provider;
        this.openSql = ObfuscatedStrings3.decodeWithIndex("", (short)(MersenneRandom.nextInt() ^ 0x6228));
        this.createSql = BundleParser.decodeChars("", (short)(MersenneRandom.nextInt() ^ 0x26FB), (short)(MersenneRandom.nextInt() ^ 0xF59));
    }

    // Selects the callback body by the remainder of the id against a runtime key
    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: {
                SQLiteDatabase database = (SQLiteDatabase) args[0];
                String first = DocFileUtils.decodeLabel("", (short)(SplitMixGenerator.nextInt() ^ 0xFFFFD99A));
                // If the first statement throws, the stack trace is printed and the method returns
                // before the second statement is built or run.
                try {
                    database.execSQL(first);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return null;
                }
                short seed = (short)(MersenneRandom.nextInt() ^ 0x470B);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Shifts each code point down by three times the seed plus its index within
                    // its GlyphCodec range.
                    codePoints[count] = codec.fromOffset(codec.toOffset(codePoint) - (seed + seed + seed + count));
                    count++;
                }
                String second = new String(codePoints, 0, count);
                // A failure here is only printed, and whatever the first statement did stays in
                // place.
                try {
                    database.execSQL(second);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return null;
            }
            case 4: {
                SQLiteDatabase database = (SQLiteDatabase) args[0];
                // The base helper's onOpen runs before either query.
                super.onOpen(database);
                // A read-only database returns right after the base call and skips both queries.
                if (database.isReadOnly()) return null;
                short seed = (short)(SplitMixGenerator.nextInt() ^ 0xFFFFA667);
                short step = (short)(SplitMixGenerator.nextInt() ^ 0xFFFF8C24);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // The shift subtracts a cyclic KeyTable entry XORed with (index·step + seed).
                    codePoints[count] = codec.fromOffset(codec.toOffset(codePoint) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ count * step + seed));
                    count++;
                }
                // No column values are read. A non-null cursor is moved to its first row when it
                // has rows and is then closed either way.
                Cursor cursor = database.rawQuery(new String(codePoints, 0, count), null);
                if (cursor != null) {
                    if (cursor.getCount() != 0) {
                        cursor.moveToFirst();
                    }
                    cursor.close();
                }
                // A second query, built by ReflectionStrings.decodeWithKeys, follows the same
                // open, position and close pattern.
                cursor = database.rawQuery(ReflectionStrings.decodeWithKeys("", (short)(ShiftSource.nextInt() ^ 0x61B), (short)(ShiftSource.nextInt() ^ 0x3E36)), null);
                if (cursor != null) {
                    if (cursor.getCount() != 0) {
                        cursor.moveToFirst();
                    }
                    cursor.close();
                }
                return null;
            }
            case 5: {
                SQLiteDatabase database = (SQLiteDatabase) args[0];
                // Upgrade unboxes the old and new versions and returns null without executing any
                // statement.
                int oldVersion = (Integer) args[1];
                int newVersion = (Integer) args[2];
                return null;
            }
            default:
                return null;
        }
    }
}
