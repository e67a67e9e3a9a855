/*
 * Each constant is computed by an immediately invoked Supplier during static initialization, so
 * all thirteen run in declaration order on first class use. An exception in any of them fails
 * class initialization with ExceptionInInitializerError. Every supplier mixes fixed masks with
 * values from seed sources and truncates the results to short keys. It then either hands them to a
 * helper or runs its own loop over a CharStream, shifting each code point's codec offset by a
 * key-and-position term.
 */
package app.ui;

/**
 * Text constants that are decoded once when the class is loaded.
 */
public class StringTable6 {
    public static final String TEXT_PRIMARY =

            ((java.util.function.Supplier<String>) () -> {
                int mixed = 0xebfe141 ^ 0x284b6c75;
                // ~m & s | ~s & m is XOR written with AND, OR and NOT; both keys are a KeySource
                // value XORed with a mask and cut to 16 bits.
                int maskA = (mixed | 0xd90b5333) & (~mixed | ~-653569229);
                int maskB = ~-579564734 & 0x228b0e35 | ~579538485 & 0xdd748b42;
                int seedA = KeySource.nextInt();
                int seedB = KeySource.nextInt();
                return BufferAndMathUtils.transformText("", (short) (~maskA & seedA | ~seedA & maskA), (short) (~maskB & seedB | ~seedB & maskB));
            }).get();

    public static final String TEXT_SECONDARY =

            ((java.util.function.Supplier<String>) () -> {
                int partA = (0x1447743f | 0x5a9cc366) & (~340227135 | ~1520223078);
                int maskA = ~-1323008378 & partA | ~partA & 0xb1247e86;
                int partB = 0x5605a69 ^ 0x7eea3c71;
                int maskB = (partB | 0x8475b721) & (~partB | ~-2072660191);
                int seedA = RuntimeState.initCachedValue();
                int seedB = RuntimeState.initCachedValue();
                // (a | b) & (~a | ~b) with the same two operands is another XOR form, so keyB is
                // seedB ^ maskB truncated to a short.
                return CryptoUtils.decodeStringB("", (short) (~maskA & seedA | ~seedA & maskA), (short) ((seedB | maskB) & (~seedB | ~maskB)));
            }).get();

    public static final String TEXT_TERTIARY =

            ((java.util.function.Supplier<String>) () -> {
                int seed = SlotStore.loadSeed32();
                int mask = ~-987091207 & seed | ~seed & 0xc52a2ef9;
                int salt = RandomSource3.nextInt3();
                // A single key: a SlotStore seed XORed with a constant, then XORed again with a
                // RandomSource3 sample.
                return DocFileUtils.decodeLabel("", (short) (~mask & salt | ~salt & mask));
            }).get();

    public static final String TEXT_QUATERNARY =

            ((java.util.function.Supplier<String>) () -> {
                int seed = RuntimeState.initCachedValue();
                int mask = ~763795090 & seed | ~seed & 0x2d869692;
                int salt = SeedGenerator.nextInt();
                short key = (short) (~mask & salt | ~salt & mask);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int code = stream.nextChar();
                    Codec codec = Codec.codecFor(code);
                    int offset = codec.offsetOf(code);
                    // (key & key) + (key | key) equals key + key, and the carry loop below adds
                    // key once more, so the offset loses 3 * key + count.
                    int shift = (key & key) + (key | key);
                    int carry = key;
                    // adds the key once more through carry propagation
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    codes[count] = codec.decode(offset - (shift + count));
                    // (count & 1) + (count | 1) equals count + 1: for 4 it is 0 + 5 = 5, and for 5
                    // it is 1 + 5 = 6.
                    count = (count & 1) + (count | 1);
                }
                return new String(codes, 0, count);
            }).get();

    public static final String TEXT_QUINARY =

            ((java.util.function.Supplier<String>) () -> {
                int maskA = RuntimeState.initCachedValue() ^ 0x2d869b5a;
                int partB = 0x522d614 ^ 0x38e81464;
                int maskB = (partB | 0x3dca8191) & (~partB | ~1036681617);
                int seedA = SlotStore.loadSeed32();
                short keyA = (short) ((seedA | maskA) & (~seedA | ~maskA));
                int seedB = SlotStore.loadSeed32();
                short keyB = (short) ((seedB | maskB) & (~seedB | ~maskB));
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int code = stream.nextChar();
                    Codec codec = Codec.codecFor(code);
                    int offset = codec.offsetOf(code);
                    // rolling key taken from the shared decode table
                    short tableKey = DecodeTable.table[count % DecodeTable.table.length];
                    int shift = count * keyB;
                    int carry = keyA;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // shift is count * keyB + keyA by the carry loop, then XORed with the table
                    // entry; at count 2 the offset loses (2 * keyB + keyA) ^ table[2 % length].
                    codes[count] = codec.decode(offset - (~shift & tableKey | ~tableKey & shift));
                    count++;
                }
                return new String(codes, 0, count);
            }).get();

    public static final String TEXT_SENARY =

            ((java.util.function.Supplier<String>) () -> {
                int maskA = RuntimeState.initCachedValue() ^ 0xd2797c92;
                int maskB = ~-341647645 & 0x145d074a | ~341641034 & 0xeba2dee3;
                int seedA = RuntimeState.initCachedValue();
                short keyA = (short) ((seedA | maskA) & (~seedA | ~maskA));
                int seedB = RuntimeState.initCachedValue();
                short keyB = (short) (~maskB & seedB | ~seedB & maskB);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int code = stream.nextChar();
                    Codec codec = Codec.codecFor(code);
                    // Each offset has keyA + count subtracted and keyB added; count advances by
                    // one through the same (count & 1) + (count | 1) form.
                    codes[count] = codec.decode(codec.offsetOf(code) - (keyA + count) + keyB);
                    count = (count & 1) + (count | 1);
                }
                return new String(codes, 0, count);
            }).get();

    public static final String TEXT_SEPTENARY =

            ((java.util.function.Supplier<String>) () -> {
                int seedA = RuntimeState.initCachedValue();
                int partA = 0x4c780d0b ^ 0x9e017dca;
                int maskA = ~partA & seedA | ~seedA & partA;
                int seedB = RuntimeState.initCachedValue();
                int partB = (0x50371db2 | 0x824e7b07) & (~1345789362 | ~-2108785913);
                int maskB = ~partB & seedB | ~seedB & partB;
                int saltA = RandomSource.probeIntSize();
                int saltB = RandomSource.probeIntSize();
                // Two XOR stages per key: a runtime value XOR a constant gives a mask, which is
                // XORed with a RandomSource sample.
                return LabelDecoder.decode("", (short) (~maskA & saltA | ~saltA & maskA), (short) (~maskB & saltB | ~saltB & maskB));
            }).get();

    public static final String TEXT_OCTONARY =

            ((java.util.function.Supplier<String>) () -> {
                int maskA = (~241074844 & 0x3b4fa36 | ~62192182 & 0xe5e829c) ^ 0xdea5cac;
                int seed = SlotStore.loadSeed32();
                int partB = ~-1960129039 & 0x4e009c26 | ~1308662822 & 0x8b2acdf1;
                int maskB = (seed | partB) & (~seed | ~partB);
                int saltA = RandomSource3.nextInt3();
                int saltB = RandomSource3.nextInt3();
                // maskA is fixed by constants alone, while maskB depends on a SlotStore seed; each
                // is XORed with its own RandomSource3 sample.
                return HashUtil.decodeString("", (short) (~maskA & saltA | ~saltA & maskA), (short) (~maskB & saltB | ~saltB & maskB));
            }).get();

    public static final String TEXT_NONARY =

            ((java.util.function.Supplier<String>) () -> {
                int mask = RuntimeState.initCachedValue() ^ (0x6940bce3 ^ 0x44c64e5a);
                int salt = SeedGenerator.nextInt();
                short key = (short) (~mask & salt | ~salt & mask);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int code = stream.nextChar();
                    Codec codec = Codec.codecFor(code);
                    // The subtracted term is key ^ count, so position 1 subtracts key with its
                    // lowest bit flipped.
                    codes[count] = codec.decode(codec.offsetOf(code) - ((key | count) & (~key | ~count)));
                    count++;
                }
                return new String(codes, 0, count);
            }).get();

    public static final String TEXT_DENARY =

            ((java.util.function.Supplier<String>) () -> {
                int seed = KeySource.nextInt();
                // & binds tighter than ^, so the key is the RandomSource2 value XORed with (seed
                // XOR the constant).
                return ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ (seed | 0x4b583df0) & (~seed | ~1264074224)));
            }).get();

    public static final String TEXT_UNDENARY =

            ((java.util.function.Supplier<String>) () -> {
                int partA = ~1245354977 & 0x62b1d4d2 | ~1655821522 & 0x4a3a9be1;
                int mask = ~-680199492 & partA | ~partA & 0xd774fabc;
                int seed = RuntimeState.initCachedValue();
                short key = (short) ((seed | mask) & (~seed | ~mask));
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int code = stream.nextChar();
                    Codec codec = Codec.codecFor(code);
                    // (key & count) + (key | count) equals key + count, so position 2 subtracts
                    // key + 2.
                    codes[count] = codec.decode(codec.offsetOf(code) - ((key & count) + (key | count)));
                    count++;
                }
                return new String(codes, 0, count);
            }).get();

    public static final String TEXT_DUODENARY =

            ((java.util.function.Supplier<String>) () -> {
                int seed = RandomSource3.nextInt3();
                int mask = (seed | 0x2168d421) & (~seed | ~560518177);
                int salt = RandomSource.probeIntSize();
                short key = (short) ((salt | mask) & (~salt | ~mask));
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int code = stream.nextChar();
                    Codec codec = Codec.codecFor(code);
                    // The subtracted term is 2 * key + count, and the carry loop adds 1 to count;
                    // at count 3 the offset loses 2 * key + 3.
                    codes[count] = codec.decode(codec.offsetOf(code) - ((key & key) + (key | key) + count));
                    // increments count through carry propagation
                    int carry = 1;
                    while (carry != 0) {
                        int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                }
                return new String(codes, 0, count);
            }).get();

    public static final String TEXT_TREDENARY =

            ((java.util.function.Supplier<String>) () -> {
                int seedA = MersenneRandom.nextInt();
                int partA = 0xbe1d4e1 ^ 0xe553f5bb;
                int maskA = (seedA | partA) & (~seedA | ~partA);
                int seedB = RandomSource3.nextInt3();
                int maskB = ~-560522323 & seedB | ~seedB & 0xde971bad;
                int saltA = RandomSource3.nextInt3();
                short keyA = (short) ((saltA | maskA) & (~saltA | ~maskA));
                int saltB = RandomSource3.nextInt3();
                short keyB = (short) ((saltB | maskB) & (~saltB | ~maskB));
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int code = stream.nextChar();
                    Codec codec = Codec.codecFor(code);
                    // * binds tighter than ^, so the term is (count * keyB) ^ keyA; position 0
                    // subtracts keyA alone.
                    codes[count] = codec.decode(codec.offsetOf(code) - (count * keyB ^ keyA));
                    count++;
                }
                return new String(codes, 0, count);
            }).get();
}
