/*
 * Builds nine string constants once, when the class initializes. Each comes from a string literal
 * and 16-bit keys that mix constants with values from RuntimeState, RandomSource2, RandomSource3,
 * MersenneRandom, SeedProvider, MaskProvider, SaltProvider and OffsetProvider. Four go through
 * helper decoders. Five are built by inline loops that shift each character's code by key values
 * and by its index, through CharCodec. The class has no behavior beyond these fields.
 */
package app.ui;

public class ResourceStrings {
    public static final String PAIR_TEXT;
    public static final String DOUBLED_KEY_TEXT;
    public static final String MASKED_TEXT;
    public static final String TWO_KEY_TEXT;
    public static final String INDEXED_OFFSET_TEXT;
    public static final String OFFSET_INDEX_TEXT;
    public static final String OFFSET_TEXT;
    public static final String XOR_INDEX_TEXT;
    public static final String INDEX_XOR_TEXT;

    // decodes the constants when the class is loaded
    static {
        int pairSeed = RandomSource2.nextInt2();
        int pairBase = ~831946374 & 0x70ee7398 | ~1894675352 & 0x31967e86;
        // (a | b) & (~a | ~b) is a XOR b. The ~a & b | ~b & a form used elsewhere in this block is
        // the same XOR.
        int pairMask = (pairSeed | pairBase) & (~pairSeed | ~pairBase);
        int pairSecondMask = 0x6fdb2196 ^ 0x9024ad82;
        int pairFirstSeed = RuntimeState.initCachedValue();
        int pairSecondSeed = RuntimeState.initCachedValue();
        // Both keys are cast to short, keeping only the low 16 bits of each XOR result.
        PAIR_TEXT = PairKeyDecoder.decode("", (short) (~pairMask & pairFirstSeed | ~pairFirstSeed & pairMask), (short) (~pairSecondMask & pairSecondSeed | ~pairSecondSeed & pairSecondMask));
        int doubledBase = ~790054368 & 0x62e26868 | ~1659005032 & 0x2f1745e0;
        short doubledKey = (short) (RuntimeState.initCachedValue() ^ (~-1307906502 & doubledBase | ~doubledBase & 0xb20aee3a));
        // codes is sized to the literal's length and filled one entry per character, so the count
        // ends equal to that length and the string uses the whole array.
        int[] doubledCodes = new int["".length()];
        CharIterator doubledIterator = new CharIterator("");
        int doubledCount = 0;
        while (doubledIterator.hasNext()) {
            int ch = doubledIterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // (k & k) + (k | k) is k + k, so the offset is twice the key. Key 3 gives 6.
            int twice = (doubledKey & doubledKey) + (doubledKey | doubledKey);
            // (twice & i) + (twice | i) is twice + i, so each character moves by 2k plus its
            // index. With k 3, index 2 and code 100, the new code is 108.
            doubledCodes[doubledCount] = codec.fromCode((twice & doubledCount) + (twice | doubledCount) + code);
            int carry = 1;
            // Adds 1 through XOR and carry. From 3: 3^1=2 with carry 2, 2^2=0 with carry 4, 0^4=4,
            // giving 4.
            while (carry != 0) {
                int partial = doubledCount ^ carry;
                carry = (doubledCount & carry) << 1;
                doubledCount = partial;
            }
        }
        DOUBLED_KEY_TEXT = new String(doubledCodes, 0, doubledCount);
        int maskedSeed = SeedProvider.value();
        int maskedMask = ~-1176245526 & maskedSeed | ~maskedSeed & 0xb9e3eaea;
        int maskedKey = MaskProvider.value();
        MASKED_TEXT = KeyedDecoder.decodeWithMask("", (short) (~maskedMask & maskedKey | ~maskedKey & maskedMask));
        int twoKeyFirstMask = MaskProvider.value() ^ (0x4d038c58 | 0x8829fcfb) & (~1292078168 | ~-2010514181);
        int twoKeySecondMask = ~689227013 & 0x2914b68b | ~689223307 & 0x2914c505;
        int twoKeyFirstSeed = MersenneRandom.nextInt();
        int twoKeySecondSeed = MersenneRandom.nextInt();
        TWO_KEY_TEXT = TwoKeyDecoder.decode("", (short) (~twoKeyFirstMask & twoKeyFirstSeed | ~twoKeyFirstSeed & twoKeyFirstMask), (short) (~twoKeySecondMask & twoKeySecondSeed | ~twoKeySecondSeed & twoKeySecondMask));
        int indexedFirstMask = 0x13f648c9 ^ 0x3b637ef7 ^ 0xd76acaa1;
        int indexedSecondMask = (0x4b010903 | 0x146bfb7f) & (~1258359043 | ~342621055) ^ 0xa0953c26;
        int indexedFirstSeed = SeedProvider.value();
        short indexedFirstKey = (short) (~indexedFirstMask & indexedFirstSeed | ~indexedFirstSeed & indexedFirstMask);
        int indexedSecondSeed = SeedProvider.value();
        short indexedSecondKey = (short) (~indexedSecondMask & indexedSecondSeed | ~indexedSecondSeed & indexedSecondMask);
        int[] indexedCodes = new int["".length()];
        CharIterator indexedIterator = new CharIterator("");
        int indexedCount = 0;
        while (indexedIterator.hasNext()) {
            int ch = indexedIterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int offset = indexedFirstKey;
            int carry = indexedCount;
            // offset becomes the first key plus the index, added by the same XOR and carry steps.
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            int sum = code - offset;
            int addend = indexedSecondKey;
            // Adds the second key to code minus offset. With first key 10, index 2, second key 4
            // and code 100, the result is 100 - 12 + 4 = 92.
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            indexedCodes[indexedCount] = codec.fromCode(sum);
            int step = 1;
            // Advances indexedCount by one, the same way as the doubled loop.
            while (step != 0) {
                int partial = indexedCount ^ step;
                step = (indexedCount & step) << 1;
                indexedCount = partial;
            }
        }
        INDEXED_OFFSET_TEXT = new String(indexedCodes, 0, indexedCount);
        int offsetSeed = MersenneRandom.nextInt();
        int offsetFirstMask = (0x200cd7d4 | 0x31414b3b) & (~537712596 | ~826362683);
        int offsetSalt = OffsetProvider.value();
        int offsetSaltMask = (0x5367a8f5 | 0x7e26226f) & (~1399302389 | ~2116428399);
        int offsetSecondMask = (offsetSalt | offsetSaltMask) & (~offsetSalt | ~offsetSaltMask);
        // The first key XORs RandomSource2 output with the MersenneRandom seed masked by a
        // constant.
        short offsetFirstKey = (short) (RandomSource2.nextInt2() ^ (~offsetFirstMask & offsetSeed | ~offsetSeed & offsetFirstMask));
        int offsetSecondSeed = RandomSource2.nextInt2();
        short offsetSecondKey = (short) ((offsetSecondSeed | offsetSecondMask) & (~offsetSecondSeed | ~offsetSecondMask));
        int[] offsetCodes = new int["".length()];
        CharIterator offsetIterator = new CharIterator("");
        int offsetCount = 0;
        while (offsetIterator.hasNext()) {
            int ch = offsetIterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each new code is firstKey + index + code - secondKey. With key 5, index 1, code 70
            // and second key 2, the result is 74.
            offsetCodes[offsetCount] = codec.fromCode(offsetFirstKey + offsetCount + codec.toCode(ch) - offsetSecondKey);
            offsetCount++;
        }
        OFFSET_INDEX_TEXT = new String(offsetCodes, 0, offsetCount);
        int decoderMask = SeedProvider.value() ^ (0x4eb105c3 ^ 0xf752f05f);
        int decoderBase = 0x19a72b22 ^ 0x27d007e0;
        int decoderSeed = MersenneRandom.nextInt();
        // Both OffsetDecoder keys XOR MersenneRandom output with a mask. The first mask also folds
        // in SeedProvider.
        OFFSET_TEXT = OffsetDecoder.decode("", (short) ((decoderSeed | decoderMask) & (~decoderSeed | ~decoderMask)),
                (short) (MersenneRandom.nextInt() ^ (decoderBase | 0x3e7741c9) & (~decoderBase | ~1048003017)));
        short xorKey = (short) (SaltProvider.value() ^ (~-1309504595 & 0x4e0d73de | ~1309504478 & 0xb1f28bad));
        int[] xorCodes = new int["".length()];
        CharIterator xorIterator = new CharIterator("");
        int xorCount = 0;
        while (xorIterator.hasNext()) {
            int ch = xorIterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts xorKey ^ index, so the shift jumps around by position instead of growing
            // steadily. With key 6, index 1 gives 7 and index 2 gives 4.
            xorCodes[xorCount] = codec.fromCode(codec.toCode(ch) - (xorKey ^ xorCount));
            // (n & 1) + (n | 1) is n + 1.
            xorCount = (xorCount & 1) + (xorCount | 1);
        }
        XOR_INDEX_TEXT = new String(xorCodes, 0, xorCount);
        int indexSeed = SeedProvider.value();
        int indexBase = ~-273904319 & 0x564f6583 | ~1448043907 & 0xefac8d41;
        int indexMask = (indexSeed | indexBase) & (~indexSeed | ~indexBase);
        int indexSalt = RandomSource3.nextInt3();
        // indexKey is RandomSource3 output XOR the mask, which itself is SeedProvider XOR a
        // constant.
        short indexKey = (short) (~indexMask & indexSalt | ~indexSalt & indexMask);
        int[] indexCodes = new int["".length()];
        CharIterator indexIterator = new CharIterator("");
        int indexCount = 0;
        while (indexIterator.hasNext()) {
            int ch = indexIterator.next();
            CharCodec codec = CharCodec.forChar(ch);
            // ~i & k | ~k & i is i XOR k, added to the code. With key 6, index 3 and code 65, the
            // result is 65 + 5 = 70.
            indexCodes[indexCount] = codec.fromCode((~indexCount & indexKey | ~indexKey & indexCount) + codec.toCode(ch));
            indexCount = (indexCount & 1) + (indexCount | 1);
        }
        INDEX_XOR_TEXT = new String(indexCodes, 0, indexCount);
    }

    public ResourceStrings() {
    }
}
