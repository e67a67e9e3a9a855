/*
 * Builds three string constants once when the class loads and offers check, a keyed test over
 * message text and notification codes. Each constant comes from a seed derived from RuntimeState
 * and the Seed classes, so loading this class first calls into those. check chooses a case from
 * the key modulo a RuntimeState-derived divisor. Remainder 3 tests whether a message begins with
 * one of three prefixes, remainder 4 tests a notification code against a type string, and any
 * other remainder returns null rather than a Boolean.
 */
package app.ui;

public class Constants6 {
    public static final String PRIMARY_VALUE;
    public static final String SECONDARY_VALUE;
    public static final String TERTIARY_VALUE;

    static {
        int mask = RuntimeState.initCachedValue() ^ (0x61767105 ^ 0xb30f7b30);
        // & binds tighter than ^, so KeySeed.value() is XORed with the AND of the two constant
        // expressions, and the cast keeps the low 16 bits.
        short seed = (short) (KeySeed.value() ^ (0x5f39f1d0 | 0xa0c67f5c) & (~1597632976 | ~-1597604004));
        int salt = KeySeed.value();
        // ~mask & salt | ~salt & mask is mask XOR salt written with AND and OR, truncated to a
        // short.
        PRIMARY_VALUE = ConstantDecoder.decode("", seed, (short) (~mask & salt | ~salt & mask));
        int shift = ShiftSeed.value();
        int pattern = ~-1494029697 & 0x744c938c | ~1951175564 & 0xa6f2ea7f;
        // The expression inside is pattern XOR shift, spelled out bitwise in the same way.
        short secondSeed = (short) (MaskSeed.value() ^ (~pattern & shift | ~shift & pattern));
        int[] secondCodes = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondLength = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (secondSeed | i) & (~secondSeed | ~i) equals secondSeed ^ i. For example, seed 5 at
            // index 3 gives 6, which is subtracted from the code point.
            secondCodes[secondLength] = codec.encode(codec.decode(codePoint) - ((secondSeed | secondLength) & (~secondSeed | ~secondLength)));
            // adds one to the length through bitwise carries
            int carry = 1;
            // Worked from length 3: sum 2 carry 2, then sum 0 carry 4, then sum 4 carry 0, leaving
            // 4.
            while (carry != 0) {
                int sum = secondLength ^ carry;
                carry = (secondLength & carry) << 1;
                secondLength = sum;
            }
        }
        SECONDARY_VALUE = new String(secondCodes, 0, secondLength);
        int base = 0x37450179 ^ 0x54d529fd;
        // This is base XOR 0x6390325a, because ~1670394458 is the complement of that same
        // constant.
        int thirdMask = (base | 0x6390325a) & (~base | ~1670394458);
        int offset = OffsetSeed.value();
        // The seed is offset XOR thirdMask, truncated to a short.
        short thirdSeed = (short) ((offset | thirdMask) & (~offset | ~thirdMask));
        int[] thirdCodes = new int["".length()];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdLength = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Unlike the second constant, the seed XOR index value is added to each code point
            // rather than subtracted.
            thirdCodes[thirdLength] = codec.encode(((thirdSeed | thirdLength) & (~thirdSeed | ~thirdLength)) + codec.decode(codePoint));
            thirdLength++;
        }
        TERTIARY_VALUE = new String(thirdCodes, 0, thirdLength);
    }

    /**
     * The result is a Boolean for cases 3 and 4 and null otherwise, so a caller that unboxes it
     * must pass a key landing on one of those cases.
     */
    public static Object check(int key, Object... params) {
        Boolean result;
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                {
                    // true when the text starts with one of three encoded prefixes
                    String message = (String) params[0];
                    // matches stays true as soon as one prefix sits at index 0. Because &&
                    // short-circuits, the second prefix is searched only when the first fails, and
                    // the third only when both earlier ones fail.
                    int firstIndex = message.indexOf(CharTable.decode("", (short) (BaseSeed.value() ^ 0x72cf)));
                    boolean matches = true;
                    if (firstIndex != 0 && message.indexOf(PatternDecoder.decode("", (short) (OffsetSeed.value() ^ 0x12a0))) != 0) {
                        short prefixSeed = (short) (KeySeed.value() ^ 0xffffc54c);
                        short prefixStep = (short) (KeySeed.value() ^ 0xffffa00b);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[length] = codec.encode(codec.decode(codePoint) - (length * prefixStep ^ prefixSeed));
                            length++;
                        }
                        // indexOf != 0 rejects both a missing prefix (-1) and one found later in
                        // the message.
                        if (message.indexOf(new String(codes, 0, length)) != 0) {
                            matches = false;
                        }
                    }
                    result = matches;
                    break;
                }
            case 4:
                {
                    // params[0] must be a non-null Integer. params[1] must be a non-null String,
                    // since equals is called on it.
                    int notification = (Integer) params[0];
                    boolean matches;
                    if (((String) params[1]).equals(TextDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xfffff73c)))) {
                        // Worked cases: when the type matches, codes 400, 401, 100, 101 and 102
                        // give true and 103 gives false. When the type differs, the result is
                        // false for every code.
                        if (notification != 400 && notification != 401) {
                            switch (notification) {
                                case 100:
                                case 101:
                                case 102:
                                    matches = true;
                                    break;
                                default:
                                    matches = false;
                                    break;
                            }
                        } else {
                            matches = true;
                        }
                    } else {
                        matches = false;
                    }
                    result = matches;
                    break;
                }
            default:
                return null;
        }
        return result;
    }
}
