/*
 * Computes eight string constants once, at class initialisation, each in its own static block.
 * Every block mixes fixed integers with a value from a seed source into a short key. It then
 * either transforms a literal codepoint by codepoint through CharStream and Codec or hands the
 * literal and key to a helper. Java runs the blocks in textual order on first use of the class, so
 * the seed sources are called in that order. Instances only hold a StringTable reference.
 */
package app.ui;

public class StringTable4 {
    public final StringTable helper;

    public static final String FIRST_TEXT;
    public static final String SECOND_TEXT;
    public static final String THIRD_TEXT;
    public static final String FOURTH_TEXT;
    public static final String FIFTH_TEXT;
    public static final String SIXTH_TEXT;
    public static final String SEVENTH_TEXT;
    public static final String EIGHTH_TEXT;

    static {
        int fidval = 0x54b886b3 ^ 0x7b3dc86f;
        // (a | b) & (~a | ~b) is XOR written without ^. For example, with a=6 and b=3, 7 & ~2
        // gives 5, which is 6^3. The pattern recurs in every block below.
        fidval = (fidval | 0x2f851478) & (~fidval | ~0x2f851478);
        int seed = SeedGenerator.nextInt();
        // (~a & b) | (~b & a) is also XOR, so key is the low 16 bits of seed ^ fidval.
        short key = (short) ((~fidval & seed) | (~seed & fidval));
        int[] buffer = new int["".length()];
        int count = 0;
        CharStream stream = new CharStream("");
        while (stream.hasNext()) {
            int codepoint = stream.nextChar();
            Codec codec = Codec.codecFor(codepoint);
            int rel = codec.offsetOf(codepoint);
            short k2 = DecodeTable.table[count % DecodeTable.table.length];
            int mask1 = key;
            int mask2 = count;
            // bitwise addition of key and index
            while (mask2 != 0) {
                // Each pass keeps the sum bits without carry and moves the carries left. For
                // example, key 5 and index 3 go 6/2, 4/4, 0/8, 8/0 and end at 8.
                int dtmp = (mask1 ^ mask2);
                mask2 = ((mask1 & mask2) << 1);
                mask1 = dtmp;
            }
            int sub = mask1;
            // diff is the XOR of that sum with the table value, and it is subtracted from the
            // codepoint's Codec offset.
            int diff = (~sub & k2) | (~k2 & sub);
            buffer[count] = codec.decode(rel - diff);
            count++;
        }
        FIRST_TEXT = new String(buffer, 0, count);
    }

    static {
        int n = RandomSource.probeIntSize();
        int mask = ~1794707615 & 0x2ce57898 | ~753236120 & 0x6af9109f;
        int mixed = (n | mask) & (~n | ~mask);
        n = RandomSource2.nextInt2();
        short skey = (short) ((n | mixed) & (~n | ~mixed));
        int[] cbuf = new int["".length()];
        int ccount = 0;
        CharStream stream = new CharStream("");
        while (stream.hasNext()) {
            int codepoint = stream.nextChar();
            Codec codec = Codec.codecFor(codepoint);
            int base = codec.offsetOf(codepoint);
            short k2 = DecodeTable.table[ccount % DecodeTable.table.length];
            // (a & b) + (a | b) equals a + b, so this doubles skey. For example, skey 3 gives 6.
            int doubledKey = (skey & skey) + (skey | skey);
            // Because + binds tighter than ^, the table value is XORed with doubledKey + ccount,
            // and the result is added to the offset.
            cbuf[ccount] = codec.decode((k2 ^ (doubledKey & ccount) + (doubledKey | ccount)) + base);
            // This is ccount + 1 by the same sum identity.
            ccount = (ccount & 1) + (ccount | 1);
        }
        SECOND_TEXT = new String(cbuf, 0, ccount);
    }

    static {
        int fidp = (0x2038e6d4 | 0x7fe24af1) & (~0x2038e6d4 | ~0x7fe24af1);
        int seed = RandomSource3.nextInt3();
        short skey = (short) (seed ^ (~0x5fda9e1c & fidp | ~fidp & 0x5fda9e1c));
        // This block, the fifth and the seventh pass their literal and key to a helper instead of
        // looping inline.
        THIRD_TEXT = StringDecoderA2.decodeWithIndex("", skey);
    }

    static {
        int abase = (0x5bd6925f | 0x5b81eed3) & (~0x5bd6925f | ~0x5b81eed3) ^ 0x573315;
        int seed = RandomSource3.nextInt3();
        int bbase = ~0xde971cb3 & seed | ~seed & 0xde971cb3;
        int slot1 = SlotStore.loadSeed32();
        short key1 = (short) ((slot1 | abase) & (~slot1 | ~abase));
        int slot2 = SlotStore.loadSeed32();
        short key2 = (short) ((slot2 | bbase) & (~slot2 | ~bbase));
        int[] outBuf = new int["".length()];
        int outCount = 0;
        CharStream stream = new CharStream("");
        while (stream.hasNext()) {
            int codepoint = stream.nextChar();
            Codec codec = Codec.codecFor(codepoint);
            int offset = codec.offsetOf(codepoint);
            // The per-character shift is outCount * key2 XORed with key1; the carry loop below
            // adds it to the offset.
            int ivShift = outCount * key2;
            ivShift = (ivShift | key1) & (~ivShift | ~key1);
            int val = ivShift;
            int mask1 = offset;
            int mask2 = val;
            // bitwise addition of offset and shift
            while (mask2 != 0) {
                int tmp = mask1;
                mask1 ^= mask2;
                mask2 = ((tmp & mask2) << 1);
            }
            offset = mask1;
            outBuf[outCount] = codec.decode(offset);
            outCount++;
        }
        FOURTH_TEXT = new String(outBuf, 0, outCount);
    }

    static {
        int midkey = 0x7682dad1 ^ 0x897d7aa3;
        short k1 = (short) (RandomSource.probeIntSize() ^ midkey);
        int msk = (0xb4888fc | 0xf4b745ca) & (~0xb4888fc | ~0xf4b745ca);
        short k2 = (short) (RandomSource.probeIntSize() ^ msk);
        FIFTH_TEXT = StringDecoderF.transformText("", k1, k2);
    }

    static {
        int sk1 = SlotStore.loadSeed32();
        int mix1 = ~0x5eb95bab & 0x646cc524 | ~0x646cc524 & 0x5eb95bab;
        int sk2 = RandomSource.probeIntSize();
        int mix2 = (sk2 | 0x461c05f3) & (~sk2 | ~0x461c05f3);
        short k1 = (short) (SplitMixGenerator.nextInt() ^ (~mix1 & sk1 | ~sk1 & mix1));
        int split = SplitMixGenerator.nextInt();
        short k2 = (short) ((split | mix2) & (~split | ~mix2));
        int[] dbuf = new int["".length()];
        int dcount = 0;
        CharStream stream = new CharStream("");
        while (stream.hasNext()) {
            int codepoint = stream.nextChar();
            Codec codec = Codec.codecFor(codepoint);
            int val = codec.offsetOf(codepoint);
            short k2msk = DecodeTable.table[dcount % DecodeTable.table.length];
            // prod starts as 2*k1, and the loop adds dcount * k2, so mixed is the table value XOR
            // (2*k1 + index*k2).
            int prod = (k1 & k1) + (k1 | k1);
            int idx = dcount * k2;
            // bitwise addition of doubled key and scaled index
            while (idx != 0) {
                int t0 = prod ^ idx;
                idx = (prod & idx) << 1;
                prod = t0;
            }
            int mixed = k2msk ^ prod;
            // By the sum identity, the Codec receives mixed + val.
            dbuf[dcount] = codec.decode((mixed & val) + (mixed | val));
            int ival = 1;
            // This carry loop adds 1 to dcount. For example, 3 steps 2/2, 0/4, 4/0 and ends at 4.
            while (ival != 0) {
                int tmp2 = dcount;
                dcount ^= ival;
                ival = (tmp2 & ival) << 1;
            }
        }
        SIXTH_TEXT = new String(dbuf, 0, dcount);
    }

    static {
        int fidw = RandomSource3.nextInt3();
        int mixA = 0x2168cc8f;
        mixA = (fidw | mixA) & (~fidw | ~mixA);
        int seed = RandomSource2.nextInt2();
        short k1 = (short) ((seed | mixA) & (~seed | ~mixA));
        SEVENTH_TEXT = DocFileUtils.decodeLabel("", k1);
    }

    static {
        int mix = (0x123dcff | 0x3b719729) & (~0x123dcff | ~0x3b719729) ^ 0x3a5237c1;
        int sk1 = MersenneRandom.nextInt();
        short k1 = (short) (~mix & sk1 | ~sk1 & mix);
        int[] fbuf = new int["".length()];
        int fcount = 0;
        CharStream stream = new CharStream("");
        while (stream.hasNext()) {
            int codepoint = stream.nextChar();
            Codec codec = Codec.codecFor(codepoint);
            int base = codec.offsetOf(codepoint);
            int dbl = k1 + k1;
            // dbl is 2*k1 and triple adds k1, giving 3*k1. mt adds the index, so each character is
            // shifted down by 3*k1 + index.
            int triple = (dbl & k1) + (dbl | k1);
            int mt = (triple & fcount) + (triple | fcount);
            fbuf[fcount] = codec.decode(base - mt);
            fcount = (fcount & 1) + (fcount | 1);
        }
        EIGHTH_TEXT = new String(fbuf, 0, fcount);
    }

    /**
     * Only stores the helper; the static texts are already set before any constructor runs.
     */
    public StringTable4(StringTable help) {
        helper = help;
    }
}
