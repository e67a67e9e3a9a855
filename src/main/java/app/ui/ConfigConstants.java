/*
 * Builds six string constants once at class load, each from 16-bit keys derived from runtime seed
 * values and fixed masks. Three constants are made by walking code points and shifting each one by
 * a position-dependent amount. The other three pass their keys to shared decoder helpers.
 * Instances only keep a reference to a text-constants holder, and the static values do not depend
 * on it.
 */
package app.ui;

public class ConfigConstants {

    public static final String FIRST_CONST;

    public static final String SECOND_CONST;

    public static final String THIRD_CONST;

    public static final String FOURTH_CONST;

    public static final String FIFTH_CONST;

    public static final String SIXTH_CONST;

    public final TextConstants target;

    static {
        int shiftValue = ShiftSeed.value();
        // The forms ~a & b | ~b & a and (a | b) & (~a | ~b) are both bitwise XOR, so this mask is
        // the seed XOR a constant.
        int firstMask = ~-1176259185 & shiftValue | ~shiftValue & 0xb9e3b58f;
        int xorValue = XorSeed.value();
        // The key is the XOR of the two values, truncated to 16 bits.
        short firstKey = (short) ((xorValue | firstMask) & (~xorValue | ~firstMask));
        // A string has at least as many chars as code points, so the buffer sized by length()
        // cannot overflow.
        int[] firstCodes = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstPos = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int doubled = firstKey + firstKey;
            // (d & k) + (d | k) equals d + k, so offset starts at 3 × key.
            int offset = (doubled & firstKey) + (doubled | firstKey);
            int carry = firstPos;
            // Adds the position without '+': XOR gives the sum without carries, and AND shifted
            // left gives the carries, repeated until none remain. For example, offset 3 and
            // position 2 give sum 1 and carry 4, then sum 5 and carry 0.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each code point moves down by 3 × key + position in the codec's value space and is
            // then mapped back.
            firstCodes[firstPos] = codec.fromValue(value - offset);
            firstPos++;
        }
        // Only the filled prefix of the buffer becomes the string.
        FIRST_CONST = new String(firstCodes, 0, firstPos);
        int secondSeed = 0x1480da2c ^ 0x278d5423;
        int secondMask = ~856550293 & secondSeed | ~secondSeed & 0x330deb95;
        int secondTextValue = TextSeed.value();
        int secondMaskValue = MaskSeed.value();
        // Both decoder keys are XOR results of a seed and a mask, truncated to short.
        SECOND_CONST = TextDecoder.decodePair("", (short) ((secondMaskValue | secondMask) & (~secondMaskValue | ~secondMask)),
                (short) (MaskSeed.value() ^ (~-987094225 & secondTextValue | ~secondTextValue & 0xc52a232f)));
        int switchValue = SwitchSeed.initCachedValue();
        int thirdMask = ~763821053 & switchValue | ~switchValue & 0x2d86fbfd;
        int thirdSeed = 0x721211a5 ^ 0x535856ce;
        int thirdShift = ~558527368 & thirdSeed | ~thirdSeed & 0x214a7388;
        int thirdXorValue = XorSeed.value();
        int thirdShiftXorValue = XorSeed.value();
        THIRD_CONST = TextDecoder.decodeMixed("", (short) ((thirdXorValue | thirdMask) & (~thirdXorValue | ~thirdMask)),
                (short) ((thirdShiftXorValue | thirdShift) & (~thirdShiftXorValue | ~thirdShift)));
        int fourthMaskValue = MaskSeed.value();
        // This is the same XOR identity, with the constant written once in hex and once as a
        // negated decimal.
        int fourthMask = (fourthMaskValue | 0x2d41f1a0) & (~fourthMaskValue | ~759296416);
        int fourthSeed = ~1241741247 & 0x278765b | ~41449051 & 0x4a0377bf;
        int fourthShift = (fourthSeed | 0xb784b873) & (~fourthSeed | ~-1216038797);
        int fourthKeyValue = ShiftSeed.value();
        short fourthKey = (short) (~fourthMask & fourthKeyValue | ~fourthKeyValue & fourthMask);
        int fourthOffsetValue = ShiftSeed.value();
        short fourthOffset = (short) ((fourthOffsetValue | fourthShift) & (~fourthOffsetValue | ~fourthShift));
        int[] fourthCodes = new int["".length()];
        CodePointReader fourthReader = new CodePointReader("");
        int fourthPos = 0;
        while (fourthReader.hasNext()) {
            int codePoint = fourthReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Starts at key + position by the AND/OR identity. The loop below then adds the
            // code-point value, so the result is value + key + position before fourthOffset is
            // subtracted.
            int sum = (fourthKey & fourthPos) + (fourthKey | fourthPos);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            fourthCodes[fourthPos] = codec.fromValue(sum - fourthOffset);
            int step = 1;
            // Increments fourthPos by one using the same carry loop.
            while (step != 0) {
                int next = fourthPos ^ step;
                step = (fourthPos & step) << 1;
                fourthPos = next;
            }
        }
        FOURTH_CONST = new String(fourthCodes, 0, fourthPos);
        int fifthKey = CharSeed.value() ^ 0xbe87b290;
        int fifthShift = TextSeed.value() ^ (0x593e8c8f ^ 0x9c14d275);
        int fifthMaskValue = MaskSeed.value();
        FIFTH_CONST = DualDecoder.decode("", (short) (~fifthKey & fifthMaskValue | ~fifthMaskValue & fifthKey),
                (short) (MaskSeed.value() ^ fifthShift));
        int sixthSeed = KeySeed.value() ^ 0xeeb25bf8;
        int sixthTextValue = TextSeed.value();
        short sixthKey = (short) ((sixthTextValue | sixthSeed) & (~sixthTextValue | ~sixthSeed));
        int[] sixthCodes = new int["".length()];
        CodePointReader sixthReader = new CodePointReader("");
        int sixthPos = 0;
        while (sixthReader.hasNext()) {
            int codePoint = sixthReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Here the shift is position XOR key rather than a sum. For example, key 6 at position
            // 3 shifts by 5.
            sixthCodes[sixthPos] = codec.fromValue(codec.toValue(codePoint) - (~sixthPos & sixthKey | ~sixthKey & sixthPos));
            sixthPos++;
        }
        SIXTH_CONST = new String(sixthCodes, 0, sixthPos);
    }

    /**
     * Only stores the holder; class initialisation finishes before any constructor runs, so the
     * statics are already set.
     */
    public ConfigConstants(TextConstants holder) {
        this.target = holder;
    }

}
