/*
 * Defines the constant names of a content-provider table, alongside the BaseColumns columns, and
 * builds all of them once in the static initializer. Most string constants come from running a
 * literal through a per-character loop: CharStream yields characters, Codec.codecFor chooses the
 * alphabet for each one, and the character's offset is shifted by a key from a runtime seed source
 * before Codec.decode maps it back. AUTHORITY and MIME_TYPE go through StringDecoder and
 * TextDecoder instead, and CONTENT_URI is taken from MediaEndpoints rather than assembled from
 * AUTHORITY and PATH.
 */
package app.ui;

import android.net.Uri;
import android.provider.BaseColumns;

public class ProviderContract5 implements BaseColumns {
    public static final String AUTHORITY;
    public static final String TABLE;
    public static final String PATH;
    public static final String SORT_ORDER;
    public static final String MIME_TYPE;
    public static final String COLUMN_NAME;
    public static final String DEFAULT_SORT;
    public static final Uri CONTENT_URI;

    static {
        AUTHORITY = StringDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff9194));

        short tableKey = (short) (SaltSource.current() ^ 0xffffe11e);
        // The code array is sized to the literal, which bounds the output; tableIndex then counts
        // the slots actually written, so new String uses only filled ones.
        int[] tableCodes = new int["".length()];
        CharStream tableStream = new CharStream("");
        int tableIndex = 0;
        while (tableStream.hasNext()) {
            int charAt = tableStream.nextChar();
            Codec codecFor = Codec.codecFor(charAt);
            tableCodes[tableIndex] = codecFor.decode(codecFor.offsetOf(charAt) - (tableKey + tableIndex));
            tableIndex++;
        }
        TABLE = new String(tableCodes, 0, tableIndex);

        short pathKey = (short) (MersenneRandom.nextInt() ^ 0x6433);
        int[] pathCodes = new int["".length()];
        CharStream pathStream = new CharStream("");
        int pathIndex = 0;
        while (pathStream.hasNext()) {
            int charAt = pathStream.nextChar();
            Codec codecFor = Codec.codecFor(charAt);
            // The path key is applied twice plus the index, so with key k the third character,
            // index 2, shifts by 2k+2.
            pathCodes[pathIndex] = codecFor.decode(codecFor.offsetOf(charAt) - (pathKey + pathKey + pathIndex));
            pathIndex++;
        }
        PATH = new String(pathCodes, 0, pathIndex);

        short sortKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8f4a);
        short sortStep = (short) (RuntimeState.initCachedValue() ^ 0xffff8031);
        int[] sortCodes = new int["".length()];
        CharStream sortStream = new CharStream("");
        int sortIndex = 0;
        while (sortStream.hasNext()) {
            int charAt = sortStream.nextChar();
            Codec codecFor = Codec.codecFor(charAt);
            // Here the shift is the index times a step, XORed with a key, so character 0 shifts by
            // exactly the key.
            sortCodes[sortIndex] = codecFor.decode(codecFor.offsetOf(charAt) - (sortIndex * sortStep ^ sortKey));
            sortIndex++;
        }
        SORT_ORDER = new String(sortCodes, 0, sortIndex);

        MIME_TYPE = TextDecoder.decode("", (short) (SaltSource.current() ^ 0xffff8f43));

        short columnKey = (short) (RuntimeState.initCachedValue() ^ 0xffffff56);
        int[] columnCodes = new int["".length()];
        CharStream columnStream = new CharStream("");
        int columnIndex = 0;
        while (columnStream.hasNext()) {
            int charAt = columnStream.nextChar();
            Codec codecFor = Codec.codecFor(charAt);
            columnCodes[columnIndex] = codecFor.decode(codecFor.offsetOf(charAt) - (DecodeTable.table[columnIndex % DecodeTable.table.length] ^ columnKey + columnIndex));
            columnIndex++;
        }
        COLUMN_NAME = new String(columnCodes, 0, columnIndex);

        short defaultSortKey = (short) (RuntimeState.initCachedValue() ^ 0xffff8420);
        int[] defaultSortCodes = new int["".length()];
        CharStream defaultSortStream = new CharStream("");
        int defaultSortIndex = 0;
        while (defaultSortStream.hasNext()) {
            int charAt = defaultSortStream.nextChar();
            Codec codecFor = Codec.codecFor(charAt);
            int offset = codecFor.offsetOf(charAt);
            // Unlike the other loops, this one adds the table-derived value to the offset instead
            // of subtracting it.
            defaultSortCodes[defaultSortIndex] = codecFor.decode((DecodeTable.table[defaultSortIndex % DecodeTable.table.length] ^ defaultSortKey + defaultSortKey + defaultSortIndex) + offset);
            defaultSortIndex++;
        }
        DEFAULT_SORT = new String(defaultSortCodes, 0, defaultSortIndex);

        CONTENT_URI = MediaEndpoints.uriEndpoint33;
    }
}
