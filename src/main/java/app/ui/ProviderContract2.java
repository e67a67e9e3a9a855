/*
 * Declares a BaseColumns contract of thirteen string constants and a content URI, all assigned
 * once in the static initializer when the class loads. Some constants come from helper decoders
 * that take shorts derived from runtime sources. The others come from inline loops that map each
 * code point through CharCodec, shift it by a per-constant offset that varies with the index, and
 * map it back. The URI is parsed last from one more decoded string, so every value depends on what
 * those sources return at class-load time.
 */
package app.ui;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Implementing BaseColumns makes the inherited _ID and _COUNT column names available next to these
 * constants.
 */
public class ProviderContract2 implements BaseColumns {

    /**
     * Assigned only in the static block below; as finals, each receives exactly one value per
     * class load.
     */
    public static final String CONTRACT_KEY_01;
    public static final String CONTRACT_KEY_02;
    public static final String CONTRACT_KEY_03;
    public static final String CONTRACT_KEY_04;
    public static final String CONTRACT_KEY_05;
    public static final String CONTRACT_KEY_06;
    public static final String CONTRACT_KEY_07;
    public static final String CONTRACT_KEY_08;
    public static final String CONTRACT_KEY_09;
    public static final String CONTRACT_KEY_10;
    public static final String CONTRACT_KEY_11;
    /**
     * Marked deprecated but still assigned in the static block like the others.
     */
    @Deprecated
    public static final String CONTRACT_KEY_12;
    public static final String CONTRACT_KEY_13;
    /**
     * The content URI
     */
    public static final Uri CONTENT_URI;

    static {
        // Each decoder argument is a runtime source value XORed with a fixed mask. The source and
        // the mask differ from one constant to the next.
        CONTRACT_KEY_01 = DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x1ee4));
        CONTRACT_KEY_02 = ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x4348));
        CONTRACT_KEY_03 = SystemCheckUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff8be), (short) (SplitMixGenerator.nextInt() ^ 0xffffc9a5));
        short fourthShift = (short) (RuntimeState.initCachedValue() ^ 0xfffffb85);
        int[] fourthCodes = new int["".length()];
        CodePointReader fourthReader = new CodePointReader("");
        int fourthLength = 0;
        while (fourthReader.hasNext()) {
            int codePoint = fourthReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The offset added is three times the shift plus the index: index 0 gains 3*shift and
            // index 2 gains 3*shift+2.
            fourthCodes[fourthLength] = codec.toCodePoint(fourthShift + fourthShift + fourthShift + fourthLength + codec.toValue(codePoint));
            fourthLength++;
        }
        CONTRACT_KEY_04 = new String(fourthCodes, 0, fourthLength);
        short fifthShift = (short) (SaltSource.nextInt() ^ 0x1fe4);
        int[] fifthCodes = new int["".length()];
        CodePointReader fifthReader = new CodePointReader("");
        int fifthLength = 0;
        while (fifthReader.hasNext()) {
            int codePoint = fifthReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // + binds before ^, so the subtracted amount is table[i % length] ^ (shift + i). The
            // table index wraps with the modulo.
            fifthCodes[fifthLength] = codec.toCodePoint(codec.toValue(codePoint) - (DecodeTable.table[fifthLength % DecodeTable.table.length] ^ fifthShift + fifthLength));
            fifthLength++;
        }
        CONTRACT_KEY_05 = new String(fifthCodes, 0, fifthLength);
        CONTRACT_KEY_06 = DocFileUtils.decodeText("", (short) (ShiftSource.nextInt() ^ 0x30e7));
        CONTRACT_KEY_07 = ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xfffff1fa));
        short eighthShift = (short) (SplitMixGenerator.nextInt() ^ 0xffffff4c);
        short eighthStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffdb3e);
        int[] eighthCodes = new int["".length()];
        CodePointReader eighthReader = new CodePointReader("");
        int eighthLength = 0;
        while (eighthReader.hasNext()) {
            int codePoint = eighthReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The parentheses make i*step XOR shift happen before the char value is added. Without
            // them, + would bind first.
            eighthCodes[eighthLength] = codec.toCodePoint((eighthLength * eighthStep ^ eighthShift) + codec.toValue(codePoint));
            eighthLength++;
        }
        CONTRACT_KEY_08 = new String(eighthCodes, 0, eighthLength);
        CONTRACT_KEY_09 = SplitKeyDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x429b), (short) (SeedGenerator.nextInt() ^ 0x14da));
        short tenthShift = (short) (SaltSource.nextInt() ^ 0x7bd2);
        short tenthStep = (short) (SaltSource.nextInt() ^ 0x3bb0);
        int[] tenthCodes = new int["".length()];
        CodePointReader tenthReader = new CodePointReader("");
        int tenthLength = 0;
        while (tenthReader.hasNext()) {
            int codePoint = tenthReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int charValue = codec.toValue(codePoint);
            // The table entry is XORed with (2*shift + i*step), because + binds before ^. The char
            // value is added afterwards.
            tenthCodes[tenthLength] = codec.toCodePoint((DecodeTable.table[tenthLength % DecodeTable.table.length] ^ tenthShift + tenthShift + tenthLength * tenthStep) + charValue);
            tenthLength++;
        }
        CONTRACT_KEY_10 = new String(tenthCodes, 0, tenthLength);
        short eleventhShift = (short) (SeedGenerator.nextInt() ^ 0x7c86);
        int[] eleventhCodes = new int["".length()];
        CodePointReader eleventhReader = new CodePointReader("");
        int eleventhLength = 0;
        while (eleventhReader.hasNext()) {
            int codePoint = eleventhReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Adds twice the shift plus the index to each value; for example, index 1 gains
            // 2*shift+1.
            eleventhCodes[eleventhLength] = codec.toCodePoint(eleventhShift + eleventhShift + eleventhLength + codec.toValue(codePoint));
            eleventhLength++;
        }
        CONTRACT_KEY_11 = new String(eleventhCodes, 0, eleventhLength);
        short twelfthShift = (short) (ShiftSource.nextInt() ^ 0x52bd);
        int[] twelfthCodes = new int["".length()];
        CodePointReader twelfthReader = new CodePointReader("");
        int twelfthLength = 0;
        while (twelfthReader.hasNext()) {
            int codePoint = twelfthReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // The same offset as the fourth constant, 3*shift plus index, but subtracted instead
            // of added.
            twelfthCodes[twelfthLength] = codec.toCodePoint(codec.toValue(codePoint) - (twelfthShift + twelfthShift + twelfthShift + twelfthLength));
            twelfthLength++;
        }
        CONTRACT_KEY_12 = new String(twelfthCodes, 0, twelfthLength);
        short thirteenthShift = (short) (SeedGenerator.nextInt() ^ 0x7f55);
        short thirteenthStep = (short) (SeedGenerator.nextInt() ^ 0x43ca);
        int[] thirteenthCodes = new int["".length()];
        CodePointReader thirteenthReader = new CodePointReader("");
        int thirteenthLength = 0;
        while (thirteenthReader.hasNext()) {
            int codePoint = thirteenthReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Like the fifth constant, this subtracts a wrapped table entry, but XORed with
            // (i*step + shift) so the offset grows with a per-index step.
            thirteenthCodes[thirteenthLength] = codec.toCodePoint(codec.toValue(codePoint) - (DecodeTable.table[thirteenthLength % DecodeTable.table.length] ^ thirteenthLength * thirteenthStep + thirteenthShift));
            thirteenthLength++;
        }
        CONTRACT_KEY_13 = new String(thirteenthCodes, 0, thirteenthLength);
        // The content URI is built last, from a string decoded with two shorts taken from
        // OffsetSource.
        CONTENT_URI = Uri.parse(KeyedDecoder.decodeDual("",
                (short) (OffsetSource.nextInt() ^ 0xffffec11), (short) (OffsetSource.nextInt() ^ 0xffffb814)));
    }
}
