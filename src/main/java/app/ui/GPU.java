/*
 * A holder of static constants: twenty-four integer options numbered 0 to 23, two flags fixed at
 * true, two mutable index fields, and several strings plus a Uri filled in by the static
 * initializer. Each string is built by reading code points one at a time and mapping each through
 * a CharCodec, with an offset taken from a per-string key and the position. urlText joins a
 * separately decoded prefix with nameText, so nameText must be assigned first. contentUri is
 * parsed from the finished urlText.
 */
package app.ui;

import android.net.Uri;

public final class GPU {
    public static final int OPTION_ZERO = 0;
    public static final int OPTION_ONE = 1;
    public static final int OPTION_TWO = 2;
    public static final int OPTION_THREE = 3;
    public static final int OPTION_FOUR = 4;
    public static final int OPTION_FIVE = 5;
    public static final int OPTION_SIX = 6;
    public static final int OPTION_SEVEN = 7;
    public static final int OPTION_EIGHT = 8;
    public static final int OPTION_NINE = 9;
    public static final int OPTION_TEN = 10;
    public static final int OPTION_ELEVEN = 11;
    public static final int OPTION_TWELVE = 12;
    public static final int OPTION_THIRTEEN = 13;
    public static final int OPTION_FOURTEEN = 14;
    public static final int OPTION_FIFTEEN = 15;
    public static final int OPTION_SIXTEEN = 16;
    public static final int OPTION_SEVENTEEN = 17;
    public static final int OPTION_EIGHTEEN = 18;
    public static final int OPTION_NINETEEN = 19;
    public static final int OPTION_TWENTY = 20;
    public static final int OPTION_TWENTY_ONE = 21;
    public static final int OPTION_TWENTY_TWO = 22;
    public static final int OPTION_TWENTY_THREE = 23;

    public static final String labelText;

    public static final String hintText;

    public static final String prefixText;

    public static final String suffixText;

    public static final String keyText;

    public static final boolean enabledFlag = true;

    public static final String nameText;

    public static final boolean visibleFlag = true;

    public static final String urlText;
    public static final Uri contentUri;

    /**
     * Both index fields start at -1 and, unlike the rest of the class, are neither final nor set
     * by the initializer.
     */
    public static int pendingIndex = -1;
    public static int lastIndex = -1;

    // Decodes the string constants at class load.
    static {
        // Each key is cast to short, so only the low 16 bits of the source value count.
        short key = (short) (SeedSource.next() ^ 0xffffea5f);
        // The array is sized by the input's char length. A code point outside the BMP takes two
        // chars but only one slot, so the array is never too small.
        int[] codePoints = new int[""
                .length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The offset is three times the key plus the position, added to the codec value; for
            // example, key 2 at index 1 shifts the value by 7.
            codePoints[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
            index++;
        }
        // Only the first index slots were filled, so the String is built from that count rather
        // than from the array length.
        labelText = new String(codePoints, 0, index);

        short hintKey = (short) (RuntimeState.initCachedValue() ^ 0xffff9cc1);
        int[] hintPoints = new int["".length()];
        CodePointReader hintReader = new CodePointReader("");
        int hintIndex = 0;
        while (hintReader.hasNext()) {
            int codePoint = hintReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // In Java, + binds tighter than ^, so the amount subtracted is the table entry XOR
            // (hintKey + hintIndex). The modulo wraps the table index, so input of any length
            // works.
            hintPoints[hintIndex] = codec.fromValue(codec.toValue(codePoint)
                    - (DecodeTable.keyTable[hintIndex % DecodeTable.keyTable.length] ^ hintKey + hintIndex));
            hintIndex++;
        }
        hintText = new String(hintPoints, 0, hintIndex);

        short prefixKey = (short) (MersenneRandom.nextInt() ^ 0x1b66);
        int[] prefixPoints = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixIndex = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // With the same precedence, the table entry is XORed with (2 × prefixKey +
            // prefixIndex). Here the result is added to the value rather than subtracted.
            prefixPoints[prefixIndex] = codec.fromValue(
                    (DecodeTable.keyTable[prefixIndex % DecodeTable.keyTable.length] ^ prefixKey + prefixKey + prefixIndex)
                            + value);
            prefixIndex++;
        }
        prefixText = new String(prefixPoints, 0, prefixIndex);

        short suffixKey = (short) (SlotStore.loadSeed32() ^ 0x5c0);
        int[] suffixPoints = new int[""
                .length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixIndex = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // A plain positional shift of key plus index; for example, key 10 at index 3 adds 13.
            suffixPoints[suffixIndex] = codec.fromValue(suffixKey + suffixIndex + codec.toValue(codePoint));
            suffixIndex++;
        }
        suffixText = new String(suffixPoints, 0, suffixIndex);

        short keyBase = (short) (RandomSource3.nextInt3() ^ 0x2f76);
        short keyStep = (short) (RandomSource3.nextInt3() ^ 0x22db);
        int[] keyPoints = new int["".length()];
        CodePointReader keyReader = new CodePointReader("");
        int keyIndex = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The multiplication happens first and is then XORed with keyBase; for example,
            // keyStep 3 and keyBase 1 at index 2 give 6 ^ 1 = 7 added to the value.
            keyPoints[keyIndex] = codec.fromValue((keyIndex * keyStep ^ keyBase) + codec.toValue(codePoint));
            keyIndex++;
        }
        keyText = new String(keyPoints, 0, keyIndex);

        short nameBase = (short) (SplitMixGenerator.nextInt() ^ 0xffff88fb);
        short nameOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffffab50);
        int[] namePoints = new int[""
                .length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameIndex = 0;
        while (nameReader.hasNext()) {
            int codePoint = nameReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts base plus position plus offset; for example, base 4 and offset 1 at index
            // 2 remove 7.
            namePoints[nameIndex] = codec.fromValue(codec.toValue(codePoint) - (nameBase + nameIndex) - nameOffset);
            nameIndex++;
        }
        nameText = new String(namePoints, 0, nameIndex);

        // The prefix is decoded with two keys and nameText is appended to it, which is why
        // nameText has to be assigned above this line.
        urlText = new StringBuilder(CryptoUtils.decodeWithKeys("", (short) (SeedSource.next() ^ 0xffffc690),
                (short) (SeedSource.next() ^ 0xffffca82))).append(nameText).toString();
        // Uri.parse does not validate its input, so even a malformed string yields a Uri object.
        contentUri = Uri.parse(urlText);
    }
}
