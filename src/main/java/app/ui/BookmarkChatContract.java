/*
 * Defines the column name constants and the content URI for a bookmark chat table, extending
 * BaseColumns so the standard id column name is inherited. Every value is built once, in the
 * static initializer, when the class is first loaded. Each value is decoded with a key derived
 * from one of several key providers. Some decodings call shared helpers; others rebuild code
 * points inline with a position-dependent shift. Because the fields are final and assigned only
 * here, a decode failure during class loading leaves the class unusable.
 */
package app.ui;

import android.net.Uri;
import android.provider.BaseColumns;

// region DB 컬럼
public class BookmarkChatContract implements BaseColumns {
    public static final String COLUMN_1;
    public static final String COLUMN_2;
    public static final String COLUMN_3;
    public static final String COLUMN_4;
    public static final String COLUMN_5;
    public static final String COLUMN_6;
    public static final String COLUMN_7;
    public static final String COLUMN_8;
    public static final String COLUMN_9;
    public static final String COLUMN_10;
    public static final String COLUMN_11;
    public static final Uri CONTENT_URI;

    static {
        // The first column uses two keys taken from the same provider, XORed with different
        // constants.
        COLUMN_1 = ReflectionStrings.decodeShiftSum("", (short) (MaskProvider.value() ^ 0x7b35), (short) (MaskProvider.value() ^ 0x24cd));
        {
            short firstKey = (short) (KeyProvider.value() ^ 0xffffb383);
            short secondKey = (short) (KeyProvider.value() ^ 0xffffe2ab);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                // Each code point's index is shifted by firstKey plus its position minus
                // secondKey, then mapped back to a character.
                codes[index] = mapper.toChar(firstKey + index + mapper.toIndex(c) - secondKey);
                index++;
            }
            COLUMN_2 = new String(codes, 0, index);
        }
        {
            short firstKey = (short) (KeySource.value() ^ 0xffffc95e);
            short secondKey = (short) (KeySource.value() ^ 0xffffca3b);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                // Same pattern as the previous block, except that secondKey is added instead of
                // subtracted.
                codes[index] = mapper.toChar(firstKey + index + mapper.toIndex(c) + secondKey);
                index++;
            }
            COLUMN_3 = new String(codes, 0, index);
        }
        {
            short key = (short) (SeedProvider.value() ^ 0x2635);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                // The shift is key XOR position, so each character in the string gets a different
                // offset.
                codes[index] = mapper.toChar(mapper.toIndex(c) - (key ^ index));
                index++;
            }
            COLUMN_4 = new String(codes, 0, index);
        }
        COLUMN_5 = ObfuscatedStrings3.decodeWithMask("", (short) (SeedSource.value() ^ 0xffff816a));
        {
            short key = (short) (SeedProvider.value() ^ 0x6928);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                // The shift here is key plus position, which grows by one per character.
                codes[index] = mapper.toChar(mapper.toIndex(c) - (key + index));
                index++;
            }
            COLUMN_6 = new String(codes, 0, index);
        }
        COLUMN_7 = ObfuscatedStrings3.decodeWithAdjust("", (short) (MaskProvider.value() ^ 0xe8b));
        {
            short firstKey = (short) (MaskSource.value() ^ 0xffffeb37);
            short secondKey = (short) (MaskSource.value() ^ 0xffff9323);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                // The shift multiplies the position by secondKey before XORing with firstKey.
                codes[index] = mapper.toChar(mapper.toIndex(c) - (index * secondKey ^ firstKey));
                index++;
            }
            COLUMN_8 = new String(codes, 0, index);
        }
        COLUMN_9 = CryptoUtils.decodeStringA("", (short) (MaskSource.value() ^ 0xffffaf7b));
        COLUMN_10 = ReflectionStrings.decodeXor("", (short) (SeedSource.value() ^ 0xffffedc2));
        {
            short key = (short) (KeySource.value() ^ 0xffffe83b);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper mapper = CharMapper.of(c);
                int value = mapper.toIndex(c);
                // The shift mixes a repeating entry from KeyTable's key array, chosen by position
                // modulo its length, with the key and the position.
                codes[index] = mapper.toChar((KeyTable.keys[index % KeyTable.keys.length] ^ key + key + index) + value);
                index++;
            }
            COLUMN_11 = new String(codes, 0, index);
        }
        // The URI is parsed from a decoded string and shares the class-load timing of the column
        // names.
        CONTENT_URI = Uri.parse(ObfuscatedStrings3.decodeWithIndex("", (short) (SaltProvider.value() ^ 0x2c0)));
    }
}
// endregion
