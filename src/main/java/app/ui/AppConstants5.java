/*
 * Holds four string constants and an int limit; the strings are built once, at class load, each
 * from a literal and from keys returned by runtime key-source calls, so their values depend on
 * what those sources return then. PREFIX, SUFFIX and HEADER each walk the literal's code points
 * through CharCodec, shift each decoded point by an amount mixing the keys with the point's
 * position, and rebuild a String from the int array. SEPARATOR is handed to
 * ReflectionStrings.decodeShiftSum with two derived keys.
 */
package app.ui;

public class AppConstants5 {
    public static final String PREFIX;
    public static final String SUFFIX;
    public static final String HEADER;
    public static final String SEPARATOR;
    public static final int LIMIT = 4000;

    // The string constants are decoded when the class is loaded.
    static {
        int prefixMix = SplitMixGenerator.nextInt() ^ 0x3ad5e548;
        // The mix is narrowed to a short, so only its low 16 bits, sign-extended, take part in the
        // shift.
        short prefixShift = (short) (prefixMix ^ RandomSource.probeIntSize());
        // The array is sized by char length, an upper bound on the code point count, so
        // prefixLength counts the real points and only that many are used to build the String.
        int[] prefixChars = new int["QcbRZOON[".length()];
        CodePointReader prefixReader = new CodePointReader("QcbRZOON[");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int point = prefixReader.next();
            CharCodec codec = CharCodec.of(point);
            // Each point is raised by twice the shift plus its index; for example, with shift 3
            // the point at index 2 goes up by 3 + 3 + 2 = 8 before re-encoding.
            prefixChars[prefixLength] = codec.encode(prefixShift + prefixShift + prefixLength + codec.decode(point));
            prefixLength++;
        }
        PREFIX = new String(prefixChars, 0, prefixLength);

        short suffixShift = (short) (0x3b4f ^ SplitMixGenerator.nextInt());
        int[] suffixChars = new int["".length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
            int point = suffixReader.next();
            CharCodec codec = CharCodec.of(point);
            // Unlike the prefix, the suffix subtracts the offset, and the offset uses three times
            // the shift plus the index.
            suffixChars[suffixLength] = codec.encode(codec.decode(point) - (suffixShift + suffixShift + suffixShift + suffixLength));
            suffixLength++;
        }
        SUFFIX = new String(suffixChars, 0, suffixLength);

        int headerMix = LabelKeySource.value() ^ 0x114de96d;
        short headerBase = (short) (0xffffd7aa ^ ConstantKeySource.value());
        short headerStep = (short) (ConstantKeySource.value() ^ headerMix);
        int[] headerChars = new int["".length()];
        CodePointReader headerReader = new CodePointReader("");
        int headerLength = 0;
        while (headerReader.hasNext()) {
            int point = headerReader.next();
            CharCodec codec = CharCodec.of(point);
            // Since + and * bind tighter than ^, the offset is VALUES[i % length] ^ (i *
            // headerStep + headerBase). The table index wraps, so the table entries repeat along
            // strings longer than the table.
            headerChars[headerLength] = codec.encode(codec.decode(point) - (KeyTable.VALUES[headerLength % KeyTable.VALUES.length] ^ headerLength * headerStep + headerBase));
            headerLength++;
        }
        HEADER = new String(headerChars, 0, headerLength);

        int separatorMix = ConstantKeySource.value() ^ 0x4b583a64;
        short separatorFirst = (short) (separatorMix ^ SecureRandomBits.resetLocalObj());
        short separatorSecond = (short) (SecureRandomBits.resetLocalObj() ^ 0xffffd059);
        SEPARATOR = ReflectionStrings.decodeShiftSum("L>;HO\\AGAU", separatorFirst, separatorSecond);
    }
}
