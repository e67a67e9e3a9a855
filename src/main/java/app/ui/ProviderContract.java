/*
 * Defines the column names and content URI of a content provider table, alongside the _ID and
 * _COUNT names from BaseColumns. Every constant is final and set once in the static block. Some
 * are produced by helper decoders; others come from inline loops that shift each character's code
 * by a seed-derived key plus its position. Class initialization runs the block before any field
 * can be read, so callers never see an unset constant.
 */
package app.ui;

import android.net.Uri;
import android.provider.BaseColumns;

public class ProviderContract implements BaseColumns {
    public static final Uri CONTENT_URI;
    public static final String COLUMN_TITLE;
    public static final String COLUMN_DATA;
    public static final String COLUMN_MIME_TYPE;
    public static final String COLUMN_DISPLAY_NAME;
    public static final String COLUMN_PATH;
    public static final String COLUMN_SIZE;
    public static final String COLUMN_DATE;
    public static final String COLUMN_ID_KEY;
    public static final String COLUMN_TYPE;
    public static final String COLUMN_STATUS;
    public static final String COLUMN_OWNER;

    // Column names and the content URI are decoded when the class loads.
    static {
        short titleKey = (short) (SeedTable.seed() ^ 0xffffe9da);
        // The output array is sized to the input length. titleLength counts the characters
        // actually written, and new String uses only that prefix.
        int[] titleCodes = new int["".length()];
        CharCursor titleCursor = new CharCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int c = titleCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // The shift goes through the codec picked for each character: toCode, subtract, then
            // fromCode. With key k, the character at index 2 drops by 3k+2.
            titleCodes[titleLength] = codec.fromCode(codec.toCode(c) - (titleKey + titleKey + titleKey + titleLength));
            titleLength++;
        }
        COLUMN_TITLE = new String(titleCodes, 0, titleLength);
        COLUMN_DATA = ReflectionStrings.decodeXorSum("", (short) (SeedValues.seed() ^ 0x4631), (short) (SeedValues.seed() ^ 0x30cc));
        COLUMN_MIME_TYPE = ReflectionStrings.decodeShiftSum("", (short) (SeedValues.seed() ^ 0x54fb),
                (short) (SeedValues.seed() ^ 0x45f6));
        short nameKey = (short) (SeedValues.seed() ^ 0x617c);
        short nameOffset = (short) (SeedValues.seed() ^ 0x4562);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int c = nameCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // Here the key plus the index is added and the offset subtracted. At index 0 the code
            // moves by nameKey minus nameOffset.
            nameCodes[nameLength] = codec.fromCode(nameKey + nameLength + codec.toCode(c) - nameOffset);
            nameLength++;
        }
        COLUMN_DISPLAY_NAME = new String(nameCodes, 0, nameLength);
        COLUMN_PATH = HashUtil.decodeString("", (short) (SeedSource.seed() ^ 0xffffc2ee), (short) (SeedSource.seed() ^ 0xffffe9d7));
        COLUMN_SIZE = IoUtils.unscrambleText("", (short) (SeedValues.seed() ^ 0x2694));
        short dateKey = (short) (SeedHolder.seed() ^ 0xffffe795);
        int[] dateCodes = new int["".length()];
        CharCursor dateCursor = new CharCursor("");
        int dateLength = 0;
        while (dateCursor.hasNext()) {
            int c = dateCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // The key is XORed with the index before being added, so the shift does not step by
            // one. Index 0 adds dateKey, and index 1 adds dateKey^1.
            dateCodes[dateLength] = codec.fromCode((dateKey ^ dateLength) + codec.toCode(c));
            dateLength++;
        }
        COLUMN_DATE = new String(dateCodes, 0, dateLength);
        COLUMN_ID_KEY = DecodeTable.decodeString("", (short) (SeedSource.seed() ^ 0xffffeead));
        short typeKey = (short) (SeedSource.seed() ^ 0xffffc17c);
        int[] typeCodes = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int c = typeCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // This loop subtracts twice the key plus the index. At index 3 that is 2·typeKey+3.
            typeCodes[typeLength] = codec.fromCode(codec.toCode(c) - (typeKey + typeKey + typeLength));
            typeLength++;
        }
        COLUMN_TYPE = new String(typeCodes, 0, typeLength);
        COLUMN_STATUS = SystemCheckUtils.decodeString("", (short) (SeedTable.seed() ^ 0xffffdd0c),
                (short) (SeedTable.seed() ^ 0xffffc7ff));
        COLUMN_OWNER = CryptoUtils.decodeStringA("", (short) (SeedProvider.seed() ^ 0x4f19));
        short uriKey = (short) (SeedValues.seed() ^ 0x1ec0);
        int[] uriCodes = new int[""
                .length()];
        CharCursor uriCursor = new CharCursor("");
        int uriLength = 0;
        while (uriCursor.hasNext()) {
            int c = uriCursor.next();
            CharCodec codec = CharCodec.forChar(c);
            // The table key is chosen by index modulo KEYS.length, so it wraps around; index
            // KEYS.length reuses entry 0. Because + binds tighter than ^, the subtracted value is
            // KEYS[i] ^ (uriKey + i).
            uriCodes[uriLength] = codec.fromCode(codec.toCode(c) - (DecodeTable.KEYS[uriLength % DecodeTable.KEYS.length] ^ uriKey + uriLength));
            uriLength++;
        }
        // CONTENT_URI is set last, after every column constant, from the decoded characters only.
        CONTENT_URI = Uri.parse(new String(uriCodes, 0, uriLength));
    }
}
