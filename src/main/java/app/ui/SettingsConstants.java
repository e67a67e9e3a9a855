/*
 * Holds six static strings built once during class initialization, plus a StringTable2 reference
 * given to each instance by the constructor. Five strings come from their own routine. Each
 * routine mixes seed class values and fixed numbers into 16-bit keys, then maps every code point
 * of a literal through CharCodec using the key and its position. The fourth string is produced by
 * ShortKeyDecoder. The results depend on what the seed classes return when this class first loads.
 */
package app.ui;

public class SettingsConstants {
    public static final String firstConstant;
    public static final String secondConstant;
    public static final String thirdConstant;
    public static final String fourthConstant;
    public static final String fifthConstant;
    public static final String sixthConstant;
    public final StringTable2 settings;

    // Each constant is decoded from an obfuscated literal when the class loads.
    static {
        // firstMask is MaskSeed XOR a fixed mask, and the next line XORs it with MaskSeed again to
        // form firstKey.
        int firstMask = MaskSeed.value() ^ (0x37d60fb ^ 0x4825727a);
        int firstSeed = (0x7088e4a1 | 0x60d388b6) & (~1888019617 | ~1624475830) ^ 0xefa499ed;
        int firstMaskValue = MaskSeed.value();
        // (~a & b) | (~b & a) is XOR, written out bitwise.
        short firstKey = (short) (~firstMask & firstMaskValue | ~firstMaskValue & firstMask);
        int firstSeedValue = MaskSeed.value();
        // (a | b) & (~a | ~b) is also XOR, so firstOffset is the seed value XOR firstSeed, cut to
        // 16 bits.
        short firstOffset = (short) ((firstSeedValue | firstSeed) & (~firstSeedValue | ~firstSeed));
        int[] firstCodes = new int["".length()];
        StringCursor firstCursor = new StringCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int codePoint = firstCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int shifted = firstKey + firstLength;
            // (a & b) + (a | b) equals a + b. For value 10 and shifted 5, this gives 0 + 15 = 15.
            // The next line adds firstOffset the same way, so the result is value + firstKey +
            // index + firstOffset.
            int sum = (shifted & value) + (shifted | value);
            firstCodes[firstLength] = codec.fromValue((sum & firstOffset) + (sum | firstOffset));
            firstLength++;
        }
        firstConstant = new String(firstCodes, 0, firstLength);
        int secondMask = OffsetSeed.value() ^ 0x2168d94d;
        int secondValue = AltSeed.value();
        // secondKey is AltSeed XOR secondMask, using the same XOR form.
        short secondKey = (short) ((secondValue | secondMask) & (~secondValue | ~secondMask));
        int[] secondCodes = new int["".length()];
        StringCursor secondCursor = new StringCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts secondKey XOR index from each code point.
            secondCodes[secondLength] = codec.fromValue(codec.toValue(codePoint) - ((secondKey | secondLength) & (~secondKey | ~secondLength)));
            secondLength++;
        }
        secondConstant = new String(secondCodes, 0, secondLength);
        int thirdValue = ShiftSeed.value();
        int thirdMask = ~-1176249565 & thirdValue | ~thirdValue & 0xb9e3db23;
        int thirdSeedValue = BaseSeed.value();
        short thirdKey = (short) ((thirdSeedValue | thirdMask) & (~thirdSeedValue | ~thirdMask));
        int[] thirdCodes = new int["".length()];
        StringCursor thirdCursor = new StringCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int codePoint = thirdCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Adds thirdKey XOR index to each code point.
            thirdCodes[thirdLength] = codec.fromValue(((thirdKey | thirdLength) & (~thirdKey | ~thirdLength)) + codec.toValue(codePoint));
            // Increment by one using carry propagation.
            int carry = 1;
            // For thirdLength 3, carry goes 1, 2, 4, 0 while the length goes 2, 0, 4, ending at 4.
            while (carry != 0) {
                int partial = thirdLength ^ carry;
                carry = (thirdLength & carry) << 1;
                thirdLength = partial;
            }
        }
        thirdConstant = new String(thirdCodes, 0, thirdLength);
        int fourthValue = BaseSeed.value();
        int fourthMask = 0x1d90574c ^ 0xf32252e5;
        int fourthSeed = (fourthValue | fourthMask) & (~fourthValue | ~fourthMask);
        int fourthKeyValue = XorSeed.value();
        // The key is XorSeed XOR (BaseSeed XOR a fixed mask), cut to 16 bits.
        fourthConstant = ShortKeyDecoder.decode("", (short) ((fourthKeyValue | fourthSeed) & (~fourthKeyValue | ~fourthSeed)));
        int fifthValue = ShiftSeed.value();
        // & binds tighter than ^, and the two constants are equal, so the masked part is ShiftSeed
        // XOR that constant, with AltSeed XORed on top.
        short fifthKey = (short) (AltSeed.value() ^ (fifthValue | 0x461c1371) & (~fifthValue | ~1176245105));
        int[] fifthCodes = new int["".length()];
        StringCursor fifthCursor = new StringCursor("");
        int fifthLength = 0;
        while (fifthCursor.hasNext()) {
            int codePoint = fifthCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts twice fifthKey plus the index. For fifthKey 4 at index 1, the shift is 9.
            fifthCodes[fifthLength] = codec.fromValue(codec.toValue(codePoint) - (fifthKey + fifthKey + fifthLength));
            fifthLength++;
        }
        fifthConstant = new String(fifthCodes, 0, fifthLength);
        int sixthMask = ~400173966 & 0x63e1dcc6 | ~1675746502 & 0x17da2b8e;
        int sixthSeed = ~-1950059577 & sixthMask | ~sixthMask & 0x8bc473c7;
        int sixthValue = ShiftSeed.value();
        // sixthKey is ShiftSeed XOR sixthSeed, cut to 16 bits.
        short sixthKey = (short) (~sixthSeed & sixthValue | ~sixthValue & sixthSeed);
        short sixthStep = (short) (ShiftSeed.value() ^ (~-2071002508 & 0x7b709fd2 | ~2070978514 & 0x848f0274));
        int[] sixthCodes = new int["".length()];
        StringCursor sixthCursor = new StringCursor("");
        int sixthLength = 0;
        while (sixthCursor.hasNext()) {
            int codePoint = sixthCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Index times step is computed in int, so it is not cut to 16 bits before the XOR.
            int scaled = sixthLength * sixthStep;
            // Subtracts (index * sixthStep) XOR sixthKey. At index 0 the shift is just sixthKey.
            sixthCodes[sixthLength] = codec.fromValue(value - ((scaled | sixthKey) & (~scaled | ~sixthKey)));
            // Increment by one using carry propagation.
            int carry = 1;
            // Same carry loop as the third string, so sixthLength rises by exactly one per code
            // point.
            while (carry != 0) {
                int partial = sixthLength ^ carry;
                carry = (sixthLength & carry) << 1;
                sixthLength = partial;
            }
        }
        sixthConstant = new String(sixthCodes, 0, sixthLength);
    }

    /**
     * The static strings are shared by all instances; only the StringTable2 reference differs per
     * object.
     */
    public SettingsConstants(StringTable2 settings) {
        this.settings = settings;
    }
}
