/*
 * Decodes six string constants from string literals and keys when the class loads. The keys come
 * from the random, seed, salt and offset providers. One constant is built inline. The other five
 * go through OffsetDecoder, XorDecoder, KeyedDecoder (two methods) and CharShifter. Instances only
 * hold a TextConstants reference.
 */
package app.ui;

public class StringConstants20 {
    public static final String SHIFTED_TEXT;
    public static final String OFFSET_TEXT;
    public static final String XOR_TEXT;
    public static final String KEYED_TEXT;
    public static final String CHAR_SHIFT_TEXT;
    public static final String SEEDED_TEXT;

    public final TextConstants source;

    // decodes the constants when the class is loaded
    static {
        int base = 0x4b0b1d99 ^ 0x523a7745;
        // (a | b) & (~a | ~b) is a XOR b, and firstKey below is that XOR with the seed, cut to 16
        // bits.
        int firstMask = (base | 0xe6ce92d8) & (~base | ~-422669608);
        int secondBase = ~325339744 & 0x7fad5f44 | ~2142068548 & 0x13644a60;
        int firstSeed = RandomSource2.nextInt2();
        short firstKey = (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask));
        short secondKey = (short) (RandomSource2.nextInt2() ^ (~-1825122810 & secondBase | ~secondBase & 0x9336d606));
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int shifted = firstKey + count;
            // (s & c) + (s | c) is s + c, so each new code is firstKey + index + code - secondKey.
            // With firstKey 8, index 2, code 97 and secondKey 5, the result is 102.
            codes[count] = codec.fromCode((shifted & code) + (shifted | code) - secondKey);
            // (n & 1) + (n | 1) is n + 1. From 4 this is 0 + 5 = 5.
            count = (count & 1) + (count | 1);
        }
        SHIFTED_TEXT = new String(codes, 0, count);
        int saltSeed = SaltProvider.value();
        int saltMask = ~-1264071590 & saltSeed | ~saltSeed & 0xb4a7cc5a;
        int offsetSeed = OffsetProvider.value();
        int offsetMask = (offsetSeed | 0xd2be5524) & (~offsetSeed | ~-759278300);
        int firstKeySeed = MersenneRandom.nextInt();
        int secondKeySeed = MersenneRandom.nextInt();
        // Each key is a MersenneRandom value XOR a mask, one mask built from SaltProvider and one
        // from OffsetProvider. Both MersenneRandom values are drawn before the call, first key
        // first.
        OFFSET_TEXT = OffsetDecoder.decode("", (short) ((firstKeySeed | saltMask) & (~firstKeySeed | ~saltMask)), (short) ((secondKeySeed | offsetMask) & (~secondKeySeed | ~offsetMask)));
        int xorMask = ~181605235 & 0xad3499e | ~181619102 & 0xad31373;
        int xorSeed = MersenneRandom.nextInt();
        XOR_TEXT = XorDecoder.decode("", (short) (~xorMask & xorSeed | ~xorSeed & xorMask));
        int keyedBase = 0x5326141e ^ 0x42f4c17b;
        KEYED_TEXT = KeyedDecoder.decodeWithKey("",
                (short) (SeedProvider.value() ^ (keyedBase | 0xee2d773c) & (~keyedBase | ~-299010244)));
        int shiftSeed = SeedProvider.value();
        // The key XORs MersenneRandom output with SeedProvider output masked by a constant.
        CHAR_SHIFT_TEXT = CharShifter.decode("", (short) (MersenneRandom.nextInt() ^ (shiftSeed | 0xb9e3e7c6) & (~shiftSeed | ~-1176246330)));
        int seededSalt = SaltProvider.value();
        int seededBase = ~-1784579496 & 0x2106c8ab | ~554092715 & 0x95a17a58;
        int seededMask = ~seededBase & seededSalt | ~seededSalt & seededBase;
        int seededKey = MersenneRandom.nextInt();
        // Both XOR forms reduce to seededKey XOR (SaltProvider XOR constant), cut to 16 bits.
        SEEDED_TEXT = KeyedDecoder.decodeWithSeed("", (short) (~seededMask & seededKey | ~seededKey & seededMask));
    }

    public StringConstants20(TextConstants source2) {
        this.source = source2;
    }
}
