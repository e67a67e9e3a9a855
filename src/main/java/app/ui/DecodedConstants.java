/*
 * Supplies seventy-five string constants and ten int constants to the rest of the UI package. The
 * int constants are fixed literals. Each string is computed once, during class initialization, by
 * its own brace-scoped block in the static initializer. Every block builds a 16-bit key, and many
 * blocks also build a 16-bit step, by XOR-ing values from RuntimeState, SeedGenerator,
 * SplitMixGenerator, MersenneRandom, RandomSource, RandomSource2, RandomSource3 or SlotStore with
 * literal masks. The block then either hands its encoded text and keys to a helper decoder, or
 * runs an inline loop that reads the text through CharStream, maps each item with Codec, and
 * shifts it by a position-dependent amount before collecting code points into a String. The blocks
 * share nothing but those key sources and KeyTable.table, and they run strictly in source order.
 */
package app.ui;

/**
 * Holds only static members, so instances carry no state. Reading any STRING_ field triggers class
 * initialization, which decodes all seventy-five strings in one pass. Reading an INT_ field does
 * not trigger it, because those values are inlined where they are used.
 */
public final class DecodedConstants {

    /** The decoded fields of this class. */
    public static final String STRING_01;
    public static final String STRING_02;
    public static final String STRING_03;
    public static final String STRING_04;
    public static final String STRING_05;
    public static final String STRING_06;
    public static final String STRING_07;
    public static final String STRING_08;
    public static final String STRING_09;
    public static final String STRING_10;
    public static final String STRING_11;
    public static final String STRING_12;
    public static final String STRING_13;
    public static final String STRING_14;
    public static final String STRING_15;
    public static final String STRING_16;
    public static final String STRING_17;
    public static final String STRING_18;
    public static final String STRING_19;
    public static final String STRING_20;
    public static final String STRING_21;
    public static final String STRING_22;
    public static final String STRING_23;
    public static final String STRING_24;
    public static final String STRING_25;
    public static final String STRING_26;
    public static final String STRING_27;
    public static final String STRING_28;
    public static final String STRING_29;
    public static final String STRING_30;
    public static final String STRING_31;
    public static final String STRING_32;
    public static final String STRING_33;
    public static final String STRING_34;
    public static final String STRING_35;
    public static final String STRING_36;
    public static final String STRING_37;
    public static final String STRING_38;
    public static final String STRING_39;
    public static final String STRING_40;
    public static final String STRING_41;
    public static final String STRING_42;
    public static final String STRING_43;
    public static final String STRING_44;
    public static final String STRING_45;
    public static final String STRING_46;
    public static final String STRING_47;
    public static final String STRING_48;
    public static final String STRING_49;
    public static final String STRING_50;
    public static final String STRING_51;
    public static final String STRING_52;
    public static final String STRING_53;
    public static final String STRING_54;
    public static final String STRING_55;
    public static final String STRING_56;
    public static final String STRING_57;
    public static final String STRING_58;
    public static final String STRING_59;
    public static final String STRING_60;
    public static final String STRING_61;
    public static final String STRING_62;
    public static final String STRING_63;
    public static final String STRING_64;
    public static final String STRING_65;
    public static final String STRING_66;
    public static final String STRING_67;
    public static final String STRING_68;
    public static final String STRING_69;
    public static final String STRING_70;
    public static final String STRING_71;
    public static final String STRING_72;
    public static final String STRING_73;
    public static final String STRING_74;
    public static final String STRING_75;
    /**
     * These ints are compile-time constant expressions, so javac copies their values into each
     * class that reads them. A changed value reaches those classes only after they are recompiled.
     * INT_02 being declared before INT_01 has no effect on either value.
     */
    public static final int INT_02 = 0;
    public static final int INT_01 = 2;
    public static final int INT_03 = 2;
    public static final int INT_04 = 2;
    public static final int INT_05 = 0;
    public static final int INT_06 = 1;
    public static final int INT_07 = 1;
    public static final int INT_08 = 3;
    public static final int INT_09 = 1;
    public static final int INT_10 = 3;

    /**
     * Initialise the {@code public static final} string fields of this class.
     */
    static {
        // Each constant is decoded at class load from its encoded text, keyed by the runtime key sources.
        {
            int seed = SeedGenerator.nextInt();
            // The form ~C & seed | ~seed & C is seed XOR C. The decimal and hex literals here
            // denote the same int, so mask is simply the SeedGenerator value XOR that constant.
            int mask = ~759296212 & seed | ~seed & 0x2d41f0d4;
            int salt = RuntimeState.initCachedValue();
            // (salt | mask) & (~salt | ~mask) is salt XOR mask. The short cast keeps only the low
            // 16 bits, so both source calls shape the key that TextDecoder.decode receives.
            STRING_01 = TextDecoder.decode("", (short) ((salt | mask) & (~salt | ~mask)));
        }
        {
            // STRING_02 is decoded inline rather than by a helper. Its key comes from a
            // SplitMixGenerator value mixed with a literal, then XOR-ed with a SlotStore value.
            int seed = SplitMixGenerator.nextInt();
            // 0xb9e3f4c1 and -1176243007 are the same int, so (seed | C) & (~seed | ~C) reduces to
            // seed XOR C.
            int mask = (seed | 0xb9e3f4c1) & (~seed | ~-1176243007);
            int salt = SlotStore.loadSeed32();
            // The key keeps the low 16 bits of mask XOR salt. As a short it is sign-extended when
            // it meets int arithmetic below, so a key of 0xFFFF behaves as -1.
            short key = (short) (~mask & salt | ~salt & mask);
            // The array is sized by the char length of the encoded text, and index advances by
            // exactly one per stream item. The stream must therefore yield no more items than that
            // length, or the store into codes throws ArrayIndexOutOfBoundsException.
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            // Each item goes through the same steps. codecFor picks a codec for the raw value,
            // offsetOf turns the raw value into a number, and a position-dependent amount is
            // removed. decode then turns the result back into a code point stored at position
            // index.
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                // tableKey cycles through KeyTable.table by position. With a four-entry table,
                // positions 0 to 5 use entries 0, 1, 2, 3, 0, 1. An empty table would make index %
                // 0 throw ArithmeticException.
                short tableKey = KeyTable.table[index % KeyTable.table.length];
                // This loop adds index to key using only XOR and carries: XOR gives the carry-free
                // sum, and AND shifted left gives the carries, repeated until no carry is left.
                // For key 5 and index 3: 5^3=6 with carry 2, 6^2=4 with carry 4, 4^4=0 with carry
                // 8, 0^8=8 with carry 0, so sum is 8.
                int sum = key;
                int addend = index;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // The subtracted amount is tableKey XOR (key + index), written in the (a | b) &
                // (~a | ~b) form. With table entry 2 and sum 8 it is 10, so an offset of 70
                // decodes from 60.
                codes[index] = codec.decode(offset - ((tableKey | sum) & (~tableKey | ~sum)));
                // Increments index through the carry loop. From 3: 3^1=2 with carry 2, 2^2=0 with
                // carry 4, 0^4=4 with carry 0, giving 4.
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            // new String(int[], offset, count) builds text from the first index code points. It
            // throws IllegalArgumentException if any decoded value is not a valid Unicode code
            // point.
            STRING_02 = new String(codes, 0, index);
        }
        {
            // STRING_03 mixes a RandomSource3 value into the mask and a SeedGenerator value into
            // the key.
            int seed = RandomSource3.nextInt();
            int mask = (seed | 0xde972f51) & (~seed | ~-560517295);
            int salt = SeedGenerator.nextInt();
            short key = (short) (~mask & salt | ~salt & mask);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                short tableKey = KeyTable.table[index % KeyTable.table.length];
                // Computes key + key with the carry loop. For key 5: 5^5=0 with carry 10, then
                // 0^10=10, so doubled is 10.
                int doubled = key;
                int addend = key;
                while (addend != 0) {
                    int partial = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = partial;
                }
                // + binds tighter than ^, so this is tableKey ^ ((doubled & index) + (doubled |
                // index)). Since (a & b) + (a | b) equals a + b, the term is tableKey XOR (2·key +
                // index). For entry 1, key 5 and index 2 that is 1 XOR 12 = 13.
                int sum = tableKey ^ (doubled & index) + (doubled | index);
                // Adds offset into sum, consuming offset until it reaches zero. The codec
                // therefore receives offset + (tableKey XOR (2·key + index)).
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                codes[index] = codec.decode(sum);
                index++;
            }
            STRING_03 = new String(codes, 0, index);
        }
        {
            // The mask is the XOR of two literals, a fixed value. Only the RandomSource2 result
            // varies the key that decodeWithIndex receives.
            int mask = 0x5c883aa8 ^ 0xa377c293;
            int salt = RandomSource2.nextInt2();
            STRING_04 = ObfuscatedStrings3.decodeWithIndex("", (short) ((salt | mask) & (~salt | ~mask)));
        }
        {
            // STRING_05 derives keyMask, partMask and stepMask from literals only. partMask exists
            // just to feed stepMask, and the per-run variation comes from two RuntimeState calls.
            int keyMask = (0x42707ac8 | 0xbd8fb7c0) & (~1114667720 | ~-1114654784);
            int partMask = ~1405785768 & 0x1dba2616 | ~498738710 & 0x53ca96a8;
            int stepMask = ~-1316027482 & partMask | ~partMask & 0xb18f03a6;
            int salt = RuntimeState.initCachedValue();
            short key = (short) (~keyMask & salt | ~salt & keyMask);
            // A second RuntimeState call salts the step. The first result pairs with keyMask and
            // the second with stepMask, so swapping the calls swaps which value each mask meets.
            int stepSalt = RuntimeState.initCachedValue();
            short step = (short) ((stepSalt | stepMask) & (~stepSalt | ~stepMask));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                // product grows linearly with position: with step 7, positions 0, 1 and 2 give 0,
                // 7 and 14. Int overflow wraps silently.
                int product = index * step;
                // Adds key XOR product to the offset, since ~a & b | ~b & a is XOR. With key 3 and
                // product 14 the added amount is 13.
                codes[index] = codec.decode((~key & product | ~product & key) + offset);
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            STRING_05 = new String(codes, 0, index);
        }
        {
            // STRING_06 starts from a keyMask made of two literals and a seed from SeedGenerator.
            int keyMask = 0x138139a2 ^ 0x368a9234;
            int seed = SeedGenerator.nextInt();
            // Each argument XORs a fresh SplitMixGenerator value with a mask: the first with
            // keyMask mixed with a literal, the second with seed mixed with a literal. Arguments
            // are evaluated left to right, so the first nextInt call always goes to the key.
            STRING_06 = DocFileUtils.decodeText("", (short) (SplitMixGenerator.nextInt() ^ (~-621527921 & keyMask | ~keyMask & 0xdaf43c8f)),
                    (short) (SplitMixGenerator.nextInt() ^ (~759287650 & seed | ~seed & 0x2d41cf62)));
        }
        {
            // STRING_07 reads MersenneRandom twice, once for the key and once for the step. Each
            // read is XOR-ed with a constant folded from literals.
            short key = (short) (MersenneRandom.nextInt() ^ (0x754d5875 ^ 0x754d7906));
            // & binds tighter than ^, so the step mask is ((A | B) & (~a | ~b)) XOR the last
            // literal, fixed at compile time.
            short step = (short) (MersenneRandom.nextInt() ^ ((0xa495904 | 0x70158265) & (~172579076 | ~1880457829) ^ 0x7a5c96fa));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                short tableKey = KeyTable.table[index % KeyTable.table.length];
                // term is 2·key + index·step in plain int arithmetic. For key 4, step 3 and index
                // 2 that is 8 + 6 = 14.
                int term = key + key + index * step;
                // XOR with the table entry makes the amount depend on position twice: through
                // index·step and through the entry chosen by index modulo the table length.
                int sum = (tableKey | term) & (~tableKey | ~term);
                // The carry loop adds offset, so decode receives offset + (tableKey XOR term).
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                codes[index] = codec.decode(sum);
                // (index & 1) + (index | 1) equals index + 1. For 2 it is 0 + 3 = 3, and for 5 it
                // is 1 + 5 = 6.
                index = (index & 1) + (index | 1);
            }
            STRING_07 = new String(codes, 0, index);
        }
        {
            // STRING_08 keys off a single RuntimeState call. & binds tighter than ^, so that value
            // is XOR-ed with the folded literal expression and then truncated to 16 bits.
            short key = (short) (RuntimeState.initCachedValue() ^ (0x730961c2 | 0x8cf6eab4) & (~1929994690 | ~-1929975116));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                // Doubles the key with the carry loop, as in the STRING_03 block.
                int doubled = key;
                int addend = key;
                while (addend != 0) {
                    int partial = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = partial;
                }
                // term is 2·key + index, and (term & offset) + (term | offset) then adds offset.
                // With key 6, index 1 and offset 50, decode receives 12 + 1 + 50 = 63.
                int term = doubled + index;
                codes[index] = codec.decode((term & offset) + (term | offset));
                index++;
            }
            STRING_08 = new String(codes, 0, index);
        }
        {
            // The mask is the XOR of three literals, so only MersenneRandom varies the STRING_09
            // key.
            int mask = 0x196a9867 ^ 0x76439be9 ^ 0x6f29509a;
            int salt = MersenneRandom.nextInt();
            short key = (short) ((salt | mask) & (~salt | ~mask));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                // Starts from key + key and lets the loop add key once more, giving three times
                // the key: key 4 gives 8, then 12.
                int tripled = key + key;
                int addend = key;
                while (addend != 0) {
                    int partial = tripled ^ addend;
                    addend = (tripled & addend) << 1;
                    tripled = partial;
                }
                // Subtracts 3·key + index from offset. With key 4, index 2 and offset 100 the
                // result is 100 - 14 = 86.
                codes[index] = codec.decode(offset - ((tripled & index) + (tripled | index)));
                index++;
            }
            STRING_09 = new String(codes, 0, index);
        }
        {
            int mask = 0x21a99624 ^ 0xde5637b7;
            // STRING_10 calls RandomSource.probeIntSize twice. The first result salts the key, and
            // the second, mixed with a folded literal, becomes the step.
            int salt = RandomSource.probeIntSize();
            short key = (short) ((salt | mask) & (~salt | ~mask));
            short step = (short) (RandomSource.probeIntSize() ^ ((~977287096 & 0x26c84076 | ~650657910 & 0x3a4037b8) ^ 0xe377f635));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                short tableKey = KeyTable.table[index % KeyTable.table.length];
                // sum begins as index·step and the loop adds key. With step 3, index 4 and key 2
                // the sum is 12 + 2 = 14.
                int sum = index * step;
                int addend = key;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // Subtracts tableKey XOR (key + index·step). With table entry 1 and sum 14, offset
                // loses 15.
                codes[index] = codec.decode(offset - (tableKey ^ sum));
                index = (index & 1) + (index | 1);
            }
            STRING_10 = new String(codes, 0, index);
        }
        {
            // STRING_11 makes three SlotStore.loadSeed32 calls, in order for stepMask, key and
            // step salt. Reordering them moves values between roles.
            int seed = SlotStore.loadSeed32();
            int mask = 0x41adeb18 ^ 0x8487b96d;
            int stepMask = ~mask & seed | ~seed & mask;
            short key = (short) (SlotStore.loadSeed32() ^ ((0x615695d5 | 0x29a0c437) & (~1633064405 | ~698401847) ^ 0x48f65d61));
            int salt = SlotStore.loadSeed32();
            // decodeShiftSum receives the text, the key, and a step equal to the third SlotStore
            // value XOR stepMask.
            STRING_11 = ReflectionStrings.decodeShiftSum("", key, (short) (~stepMask & salt | ~salt & stepMask));
        }
        {
            // STRING_12 folds MersenneRandom into keyMask and RandomSource2 into stepMask. Each
            // mask is then XOR-ed with its own SlotStore value.
            int seed = MersenneRandom.nextInt();
            int keyMask = (seed | 0xeeb26ea7) & (~seed | ~-290296153);
            int stepMask = RandomSource2.nextInt2() ^ (~-1484356226 & 0x19015eb2 | ~419520178 & 0xa786857e);
            int salt = SlotStore.loadSeed32();
            short key = (short) (~keyMask & salt | ~salt & keyMask);
            int stepSalt = SlotStore.loadSeed32();
            short step = (short) ((stepSalt | stepMask) & (~stepSalt | ~stepMask));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                // (key & index) + (key | index) is key + index, so decode receives key + index +
                // offset - step. With key 2, index 3, offset 40 and step 5 that is 40.
                codes[index] = codec.decode((key & index) + (key | index) + codec.offsetOf(raw) - step);
                index = (index & 1) + (index | 1);
            }
            STRING_12 = new String(codes, 0, index);
        }
        {
            // STRING_13 takes keyMask from RuntimeState mixed with a literal. stepMask is
            // literal-only, built through partMask, and two RandomSource2 values salt the pair.
            int seed = RuntimeState.initCachedValue();
            int keyMask = ~-763796697 & seed | ~seed & 0xd2796327;
            int partMask = ~219996542 & 0x7e31299e | ~2117151134 & 0xd1ce17e;
            int stepMask = ~-1932381671 & partMask | ~partMask & 0x8cd23219;
            int salt = RandomSource2.nextInt2();
            short key = (short) (~keyMask & salt | ~salt & keyMask);
            int stepSalt = RandomSource2.nextInt2();
            short step = (short) ((stepSalt | stepMask) & (~stepSalt | ~stepMask));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                // The carry loop adds index to key.
                int sum = key;
                int addend = index;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // decode receives (key + index) + offset + step. With key 1, index 2, offset 30
                // and step 4 that is 37.
                codes[index] = codec.decode((sum & offset) + (sum | offset) + step);
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            STRING_13 = new String(codes, 0, index);
        }
        {
            // The mask is literal-only. LabelDecoder.decode receives the RuntimeState value XOR
            // that mask as its key.
            int mask = ~-681074890 & 0x28982318 | ~681059096 & 0xd7679f36;
            int salt = RuntimeState.initCachedValue();
            STRING_14 = LabelDecoder.decode("",
                    (short) (~mask & salt | ~salt & mask));
        }
        {
            // STRING_15 takes its key straight from RandomSource3 XOR the XOR of two literals,
            // with no intermediate variables.
            STRING_15 = ObfuscatedStrings3.decodeShifted("",
                    (short) (RandomSource3.nextInt() ^ (0x5f490ebc ^ 0x5f491b91)));
        }
        {
            // STRING_16 XORs a SeedGenerator value with a fixed mask, then XORs a RuntimeState
            // value into the result.
            int seed = SeedGenerator.nextInt();
            int mask = 0x1f3acf6a ^ 0x327b6cb5;
            int keyMask = ~mask & seed | ~seed & mask;
            int salt = RuntimeState.initCachedValue();
            short key = (short) (~keyMask & salt | ~salt & keyMask);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                // Subtracts key + index from the offset. With key 10, index 3 and offset 60 the
                // result is 47.
                codes[index] = codec.decode(codec.offsetOf(raw) - (key + index));
                index++;
            }
            STRING_16 = new String(codes, 0, index);
        }
        {
            // The mask is the SeedGenerator value XOR a literal and the salt comes from
            // SplitMixGenerator. decodeWithAdjust receives the XOR of both.
            int mask = SeedGenerator.nextInt() ^ 0x2d41e712;
            int salt = SplitMixGenerator.nextInt();
            STRING_17 = ObfuscatedStrings3.decodeWithAdjust("", (short) (~mask & salt | ~salt & mask));
        }
        {
            // keyMask is a MersenneRandom value XOR a literal. BundleParser.decodeChars receives
            // two shorts, each built on a fresh RandomSource2 value: the first XOR keyMask, the
            // second mixed with the SlotStore seed and a literal.
            int keyMask = MersenneRandom.nextInt() ^ (0x289377cf ^ 0x39deafd6);
            int seed = SlotStore.loadSeed32();
            STRING_18 = BundleParser.decodeChars("", (short) (RandomSource2.nextInt2() ^ keyMask),
                    (short) (RandomSource2.nextInt2() ^ (~987102304 & seed | ~seed & 0x3ad5fc60)));
        }
        {
            // & binds before ^ in the key expression, so the STRING_19 key is RandomSource3 XOR
            // (probeIntSize mixed with a literal).
            int seed = RandomSource.probeIntSize();
            short key = (short) (RandomSource3.nextInt() ^ (seed | 0xb4a7e2c2) & (~seed | ~-1264065854));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                int doubled = key;
                int addend = key;
                while (addend != 0) {
                    int partial = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = partial;
                }
                // doubled + key is 3·key, and the next line adds index. With key 5 and index 2
                // that is 15 + 2 = 17.
                int tripled = doubled + key;
                int sum = (tripled & index) + (tripled | index);
                // Adds offset with the carry loop, so decode receives 3·key + index + offset.
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                codes[index] = codec.decode(sum);
                index++;
            }
            STRING_19 = new String(codes, 0, index);
        }
        {
            // The mask is literal-only. The decodeSingle key is probeIntSize XOR (MersenneRandom
            // value XOR mask), since & binds before ^.
            int seed = MersenneRandom.nextInt();
            int mask = (0x3555b15c | 0x24187702) & (~894808412 | ~605583106);
            STRING_20 = ReflectionStrings.decodeSingle("", (short) (RandomSource.probeIntSize() ^ (seed | mask) & (~seed | ~mask)));
        }
        {
            // STRING_21 calls RuntimeState twice, once as the mask seed and once as the salt, so
            // both results shape the key.
            int seed = RuntimeState.initCachedValue();
            int mask = ~-763801014 & seed | ~seed & 0xd279524a;
            int salt = RuntimeState.initCachedValue();
            short key = (short) (~mask & salt | ~salt & mask);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                short tableKey = KeyTable.table[index % KeyTable.table.length];
                // (key & key) + (key | key) is key + key, and the loop adds index, so sum is 2·key
                // + index.
                int sum = (key & key) + (key | key);
                int addend = index;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // XORs the table entry in, then adds offset. With entry 2, key 3 and index 1, sum
                // is 7 and mixed is 5, so an offset of 20 becomes 25.
                int mixed = tableKey ^ sum;
                codes[index] = codec.decode((mixed & offset) + (mixed | offset));
                index = (index & 1) + (index | 1);
            }
            STRING_21 = new String(codes, 0, index);
        }
        {
            // The STRING_22 key is a RuntimeState value XOR a literal-only mask.
            int mask = ~-263364047 & 0xfb28630 | ~263358000 & 0xf04d6231;
            int salt = RuntimeState.initCachedValue();
            short key = (short) (~mask & salt | ~salt & mask);
            int[] codes = new int[""
                    .length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                int sum = key;
                int addend = index;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // Adds key + index to offset. With key 9, index 4 and offset 11 the result is 24.
                codes[index] = codec.decode(sum + offset);
                index = (index & 1) + (index | 1);
            }
            STRING_22 = new String(codes, 0, index);
        }
        {
            // keyMask is literal-only, while stepMask is RandomSource3 XOR a literal. The key and
            // the step each XOR in a fresh MersenneRandom value.
            int keyMask = 0x6becbe9f ^ 0x6becc201;
            int stepMask = RandomSource3.nextInt() ^ 0xde97378b;
            int salt = MersenneRandom.nextInt();
            short key = (short) (~keyMask & salt | ~salt & keyMask);
            int stepSalt = MersenneRandom.nextInt();
            short step = (short) (~stepMask & stepSalt | ~stepSalt & stepMask);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                int product = index * step;
                // sum is key XOR index·step, and the loop then adds offset. With key 6, step 2 and
                // index 3 the product is 6 and 6 XOR 6 is 0, so decode receives the offset
                // unchanged.
                int sum = ~key & product | ~product & key;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                codes[index] = codec.decode(sum);
                index++;
            }
            STRING_23 = new String(codes, 0, index);
        }
        {
            // keyMask mixes SplitMixGenerator with literals, and stepMask is literal-only. Two
            // RandomSource3 values salt the key and step passed to DocFileUtils.decodeText.
            int keyMask = SplitMixGenerator.nextInt() ^ (~-229407420 & 0x4bb011d3 | ~1269830099 & 0xf2538544);
            int stepMask = (0x40608c8d | 0x4060d507) & (~1080069261 | ~1080087815);
            int salt = RandomSource3.nextInt();
            int stepSalt = RandomSource3.nextInt();
            STRING_24 = DocFileUtils.decodeText("", (short) ((salt | keyMask) & (~salt | ~keyMask)), (short) (~stepMask & stepSalt | ~stepSalt & stepMask));
        }
        {
            // keyMask comes from probeIntSize XOR a literal. The key and the step each take their
            // own RuntimeState value.
            int keyMask = RandomSource.probeIntSize() ^ (0x340820e ^ 0x48188eb7);
            int stepMask = 0x19a4bc26 ^ 0x75284c2;
            int salt = RuntimeState.initCachedValue();
            short key = (short) ((salt | keyMask) & (~salt | ~keyMask));
            short step = (short) (RuntimeState.initCachedValue() ^ (stepMask | 0xe109a167) & (~stepMask | ~-519462553));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                short tableKey = KeyTable.table[index % KeyTable.table.length];
                int doubled = (key & key) + (key | key);
                int product = index * step;
                // term is 2·key + index·step, then the table entry is XOR-ed in and offset is
                // added. With key 2, step 3, index 2 and entry 1: term is 10, 10 XOR 1 is 11, so
                // offset 30 becomes 41.
                int term = (doubled & product) + (doubled | product);
                int sum = ~term & tableKey | ~tableKey & term;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                codes[index] = codec.decode(sum);
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            STRING_25 = new String(codes, 0, index);
        }
        {
            // The SymbolDecoder.decode key is RandomSource2 XOR (probeIntSize XOR a literal-only
            // mask).
            int seed = RandomSource.probeIntSize();
            int mask = 0x3d106644 ^ 0x76485724;
            STRING_26 = SymbolDecoder.decode("", (short) (RandomSource2.nextInt2() ^ (seed | mask) & (~seed | ~mask)));
        }
        {
            // The STRING_27 key is a RuntimeState value XOR (RandomSource2 value XOR a literal).
            int mask = RandomSource2.nextInt2() ^ 0x4178227c;
            int salt = RuntimeState.initCachedValue();
            short key = (short) (~mask & salt | ~salt & mask);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                int doubled = key;
                int addend = key;
                while (addend != 0) {
                    int partial = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = partial;
                }
                // doubled + key is 3·key, plus index. With key 4 and index 1 the amount is 13, so
                // offset 50 becomes 37.
                codes[index] = codec.decode(offset - ((doubled & key) + (doubled | key) + index));
                index++;
            }
            STRING_27 = new String(codes, 0, index);
        }
        {
            // STRING_28 calls SplitMixGenerator three times, in order for the mask seed, the key
            // and the step.
            int seed = SplitMixGenerator.nextInt();
            short key = (short) (SplitMixGenerator.nextInt() ^ (0x63a40c8 ^ 0xf9c5be64));
            short step = (short) (SplitMixGenerator.nextInt() ^ (~1176268300 & seed | ~seed & 0x461c6e0c));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                short tableKey = KeyTable.table[index % KeyTable.table.length];
                int product = index * step;
                // term is index·step + key, then the table entry is XOR-ed in and the result
                // subtracted from offset. With step 2, index 3, key 1 and entry 4: term 7, and 7
                // XOR 4 is 3.
                int term = (product & key) + (product | key);
                codes[index] = codec.decode(offset - (~term & tableKey | ~tableKey & term));
                index++;
            }
            STRING_28 = new String(codes, 0, index);
        }
        {
            int partMask = ~1065367787 & 0x67fd8342 | ~1744667458 & 0x3f8038eb;
            int keyMask = (partMask | 0xa782478a) & (~partMask | ~-1484634230);
            int seed = RuntimeState.initCachedValue();
            int stepMask = 0x1b746592 ^ 0xc90d1417;
            // Both masks are literal-only here; RuntimeState supplies a seed for the step. Two
            // RandomSource2 values, the first salting the key, reach
            // ReflectionStrings.decodeShiftSum.
            int salt = RandomSource2.nextInt2();
            STRING_29 = ReflectionStrings.decodeShiftSum("", (short) (~keyMask & salt | ~salt & keyMask),
                    (short) (RandomSource2.nextInt2() ^ (seed | stepMask) & (~seed | ~stepMask)));
        }
        {
            // keyMask is a SlotStore value mixed with a literal-only partMask. Two
            // SplitMixGenerator values salt the key and the step.
            int seed = SlotStore.loadSeed32();
            int partMask = ~686491575 & 0x123eeacc | ~306113228 & 0x28eb07b7;
            int keyMask = (seed | partMask) & (~seed | ~partMask);
            int stepMask = ~-1258450737 & 0x4b025f44 | ~1258446660 & 0xb4fd90cf;
            int salt = SplitMixGenerator.nextInt();
            short key = (short) (~keyMask & salt | ~salt & keyMask);
            int stepSalt = SplitMixGenerator.nextInt();
            short step = (short) ((stepSalt | stepMask) & (~stepSalt | ~stepMask));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                // Forms key + index, lets the loop add offset, and subtracts step before decoding.
                // With key 3, index 2, offset 20 and step 5, decode receives 20.
                int sum = key + index;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                codes[index] = codec.decode(sum - step);
                index = (index & 1) + (index | 1);
            }
            STRING_30 = new String(codes, 0, index);
        }
        {
            // keyMask comes from probeIntSize and stepMask from SeedGenerator, each mixed with
            // literals. Two MersenneRandom values salt them.
            int keyMask = RandomSource.probeIntSize() ^ (~-819575432 & 0x7b81ded4 | ~2072108756 & 0xcf264578);
            int stepMask = SeedGenerator.nextInt() ^ 0xd2be4344;
            int salt = MersenneRandom.nextInt();
            short key = (short) ((salt | keyMask) & (~salt | ~keyMask));
            int stepSalt = MersenneRandom.nextInt();
            short step = (short) (~stepMask & stepSalt | ~stepSalt & stepMask);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                int sum = key;
                int addend = index;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // decode receives key + index + offset + step. With key 1, index 0, offset 10 and
                // step 2 that is 13.
                codes[index] = codec.decode((sum & offset) + (sum | offset) + step);
                index = (index & 1) + (index | 1);
            }
            STRING_31 = new String(codes, 0, index);
        }
        {
            // A three-literal mask is XOR-ed with probeIntSize to key LabelDecoder.decode.
            int mask = 0xff3f96a ^ 0x5165f98f ^ 0xa16988b0;
            int salt = RandomSource.probeIntSize();
            STRING_32 = LabelDecoder.decode("", (short) ((salt | mask) & (~salt | ~mask)));
        }
        {
            // The key is the XOR of two SlotStore values and a literal, because mask already holds
            // the first value XOR the literal.
            int mask = SlotStore.loadSeed32() ^ 0xc52a7175;
            int salt = SlotStore.loadSeed32();
            short key = (short) ((salt | mask) & (~salt | ~mask));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                // Adds key XOR index, not key + index, to the offset. With key 6 and index 2 that
                // is 4, whereas the sum would be 8.
                codes[index] = codec.decode(((key | index) & (~key | ~index)) + codec.offsetOf(raw));
                index = (index & 1) + (index | 1);
            }
            STRING_33 = new String(codes, 0, index);
        }
        {
            // STRING_34 mixes RandomSource3 into the mask and salts it with probeIntSize.
            int seed = RandomSource3.nextInt();
            int mask = ~560527682 & seed | ~seed & 0x2168f942;
            int salt = RandomSource.probeIntSize();
            short key = (short) ((salt | mask) & (~salt | ~mask));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                // Subtracts key + index. With key 0 and index 5, offset 9 becomes 4.
                codes[index] = codec.decode(codec.offsetOf(raw) - (key + index));
                index++;
            }
            STRING_34 = new String(codes, 0, index);
        }
        {
            // The mask is literal-only. The key is MersenneRandom XOR a further folded expression.
            int mask = (0x23b67875 | 0x521d4746) & (~599160949 | ~1377650502);
            short key = (short) (MersenneRandom.nextInt() ^ (mask | 0x71ab703b) & (~mask | ~1907060795));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                int doubled = key;
                int addend = key;
                while (addend != 0) {
                    int partial = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = partial;
                }
                // Subtracts 2·key + index. With key 7, index 3 and offset 40 the result is 23.
                codes[index] = codec.decode(offset - (doubled + index));
                index = (index & 1) + (index | 1);
            }
            STRING_35 = new String(codes, 0, index);
        }
        {
            // keyMask is probeIntSize XOR a literal and stepMask is a RuntimeState value mixed
            // with a literal. Two MersenneRandom values salt the pair passed to
            // BundleParser.decodeChars.
            int keyMask = RandomSource.probeIntSize() ^ 0xb4a7881f;
            int seed = RuntimeState.initCachedValue();
            int stepMask = (seed | 0x2d86d989) & (~seed | ~763812233);
            int salt = MersenneRandom.nextInt();
            int stepSalt = MersenneRandom.nextInt();
            STRING_36 = BundleParser.decodeChars("", (short) ((salt | keyMask) & (~salt | ~keyMask)),
                    (short) (~stepMask & stepSalt | ~stepSalt & stepMask));
        }
        {
            // The mask is a MersenneRandom value XOR a folded literal. A SplitMixGenerator value
            // is XOR-ed in for the TextDecoder.decode key.
            int mask = MersenneRandom.nextInt() ^ (0x36a67811 | 0x27ebae35) & (~916879377 | ~669756981);
            int salt = SplitMixGenerator.nextInt();
            STRING_37 = TextDecoder.decode("", (short) ((salt | mask) & (~salt | ~mask)));
        }
        {
            // A literal-only mask is XOR-ed with RandomSource3 to key decodeSingle.
            int mask = (~1261064186 & 0x685ba674 | ~1750836852 & 0x4b2a4ffa) ^ 0x2371c8f2;
            int salt = RandomSource3.nextInt();
            STRING_38 = ReflectionStrings.decodeSingle("", (short) ((salt | mask) & (~salt | ~mask)));
        }
        {
            // A RuntimeState value XOR a literal, then XOR probeIntSize, keys decodeAlternate.
            int mask = RuntimeState.initCachedValue() ^ 0xd2794791;
            int salt = RandomSource.probeIntSize();
            STRING_39 = SymbolDecoder.decodeAlternate("", (short) (~mask & salt | ~salt & mask));
        }
        {
            // The STRING_40 key is a literal-only mask XOR a SplitMixGenerator value.
            int mask = ~-262791635 & 0xfa983a3 | ~262767523 & 0xf0561e2d;
            int salt = SplitMixGenerator.nextInt();
            short key = (short) ((salt | mask) & (~salt | ~mask));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                // key + index, after which the loop adds offset. With key 2, index 5 and offset 9,
                // decode receives 16.
                int sum = (key & index) + (key | index);
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                codes[index] = codec.decode(sum);
                index++;
            }
            STRING_40 = new String(codes, 0, index);
        }
        {
            // keyMask is literal-only, and stepMask is MersenneRandom mixed with a literal-only
            // partMask. Two SeedGenerator values salt the key and step for NameDecoder.decode.
            int keyMask = 0x38c20052 ^ 0x38c272de;
            int seed = MersenneRandom.nextInt();
            int partMask = ~-560812953 & 0x30209b42 | ~807443266 & 0xde92ac67;
            int stepMask = (seed | partMask) & (~seed | ~partMask);
            int salt = SeedGenerator.nextInt();
            int stepSalt = SeedGenerator.nextInt();
            STRING_41 = NameDecoder.decode("", (short) (~keyMask & salt | ~salt & keyMask), (short) (~stepMask & stepSalt | ~stepSalt & stepMask));
        }
        {
            // keyMask is MersenneRandom mixed with a literal XOR, and stepMask is literal-only.
            // Two RandomSource3 values salt them for DocFileUtils.decodeText.
            int seed = MersenneRandom.nextInt();
            int mask = 0x2e7a4176 ^ 0xc0c83e33;
            int keyMask = (seed | mask) & (~seed | ~mask);
            int stepMask = (0x186b4b72 | 0x186b325e) & (~409684850 | ~409678430);
            int salt = RandomSource3.nextInt();
            int stepSalt = RandomSource3.nextInt();
            STRING_42 = DocFileUtils.decodeText("", (short) (~keyMask & salt | ~salt & keyMask),
                    (short) (~stepMask & stepSalt | ~stepSalt & stepMask));
        }
        {
            // This block makes three SlotStore calls: one seeds stepMask and two salt the key and
            // step passed to TextDecoder.decodeWithStep.
            int keyMask = RandomSource2.nextInt2() ^ 0xbe87c6b1;
            int seed = SlotStore.loadSeed32();
            int stepMask = ~-987089323 & seed | ~seed & 0xc52a3655;
            int salt = SlotStore.loadSeed32();
            int stepSalt = SlotStore.loadSeed32();
            STRING_43 = TextDecoder.decodeWithStep("", (short) (~keyMask & salt | ~salt & keyMask),
                    (short) (~stepMask & stepSalt | ~stepSalt & stepMask));
        }
        {
            // The SymbolDecoder.decode key is a SeedGenerator value mixed with a literal, then XOR
            // a SplitMixGenerator value.
            int seed = SeedGenerator.nextInt();
            int mask = (seed | 0x2d41b32a) & (~seed | ~759280426);
            int salt = SplitMixGenerator.nextInt();
            STRING_44 = SymbolDecoder.decode("", (short) ((salt | mask) & (~salt | ~mask)));
        }
        {
            // A RuntimeState value XOR a literal, then XOR probeIntSize, keys decodeMasked.
            int mask = RuntimeState.initCachedValue() ^ 0xd2792fe8;
            int salt = RandomSource.probeIntSize();
            STRING_45 = ObfuscatedStrings3.decodeMasked("", (short) ((salt | mask) & (~salt | ~mask)));
        }
        {
            // STRING_46 makes four source calls. RuntimeState and RandomSource3 shape the masks,
            // and two MersenneRandom values salt the key and the step.
            int seed = RuntimeState.initCachedValue();
            int keyMask = ~763796494 & seed | ~seed & 0x2d869c0e;
            int stepSeed = RandomSource3.nextInt();
            int stepMask = ~-560514553 & stepSeed | ~stepSeed & 0xde973a07;
            int salt = MersenneRandom.nextInt();
            short key = (short) ((salt | keyMask) & (~salt | ~keyMask));
            int stepSalt = MersenneRandom.nextInt();
            short step = (short) (~stepMask & stepSalt | ~stepSalt & stepMask);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                short tableKey = KeyTable.table[index % KeyTable.table.length];
                // index·step plus key via the carry loop, then XOR with the table entry,
                // subtracted from offset. If the step comes out 0, every position uses key alone
                // and only the table entry varies.
                int sum = index * step;
                int addend = key;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                codes[index] = codec.decode(offset - (~sum & tableKey | ~tableKey & sum));
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            STRING_46 = new String(codes, 0, index);
        }
        {
            // The step mask comes from SeedGenerator. RandomSource3 supplies the key and the step
            // salt, in that order.
            int seed = SeedGenerator.nextInt();
            int stepMask = ~-759279342 & seed | ~seed & 0xd2be5112;
            short key = (short) (RandomSource3.nextInt() ^ (~1651563547 & 0x6270efef | ~1651568623 & 0x6270dc1b));
            int stepSalt = RandomSource3.nextInt();
            short step = (short) ((stepSalt | stepMask) & (~stepSalt | ~stepMask));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                // Computes offset - (key + index) + step. With key 3, index 1, step 2 and offset
                // 20 the result is 18.
                codes[index] = codec.decode(codec.offsetOf(raw) - ((key & index) + (key | index)) + step);
                index = (index & 1) + (index | 1);
            }
            STRING_47 = new String(codes, 0, index);
        }
        {
            // STRING_48 calls SplitMixGenerator twice: first for the key salt, then for the step.
            int mask = (~1977474709 & 0x2e418b4c | ~776047436 & 0x75ddde95) ^ 0xa463ba3c;
            int salt = SplitMixGenerator.nextInt();
            short key = (short) ((salt | mask) & (~salt | ~mask));
            short step = (short) (SplitMixGenerator.nextInt() ^ ((~1397072749 & 0x36b0f84 | ~57347972 & 0x5345a36d) ^ 0xafd1637a));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                // Same shape as STRING_30. With key 0, index 4, offset 10 and step 1, decode
                // receives 13.
                int sum = key + index;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                codes[index] = codec.decode(sum - step);
                index = (index & 1) + (index | 1);
            }
            STRING_48 = new String(codes, 0, index);
        }
        {
            // keyMask mixes RandomSource2 with a literal-only partMask. Two RuntimeState values
            // salt the key and the step.
            int seed = RandomSource2.nextInt2();
            int partMask = ~1656570236 & 0x23c56efc | ~600141564 & 0x62bd417c;
            int keyMask = (seed | partMask) & (~seed | ~partMask);
            int stepMask = (0x7e8e5eb | 0xf81743f6) & (~132703723 | ~-132693002);
            int salt = RuntimeState.initCachedValue();
            short key = (short) (~keyMask & salt | ~salt & keyMask);
            int stepSalt = RuntimeState.initCachedValue();
            short step = (short) (~stepMask & stepSalt | ~stepSalt & stepMask);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                int term = key + index;
                // Adds offset to key + index, then the next line adds step. With key 1, index 1,
                // offset 5 and step 2 the result is 9.
                int sum = (term & offset) + (term | offset);
                codes[index] = codec.decode((sum & step) + (sum | step));
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            STRING_49 = new String(codes, 0, index);
        }
        {
            // The key is probeIntSize XOR (probeIntSize XOR a literal). If both calls return the
            // same value, the key reduces to the literal's low 16 bits.
            int mask = RandomSource.probeIntSize() ^ 0x4b58100c;
            STRING_50 = LabelDecoder.decode("", (short) (RandomSource.probeIntSize() ^ mask));
        }
        {
            // The STRING_51 key is probeIntSize XOR a three-literal constant.
            STRING_51 = ObfuscatedStrings3.decodeShifted("", (short) (RandomSource.probeIntSize() ^ (0x20fd88d9 ^ 0x5543b4c9 ^ 0x8a4181d2)));
        }
        {
            // keyMask is probeIntSize mixed with a literal-only mask. A SlotStore value salts it.
            int seed = RandomSource.probeIntSize();
            int mask = (0x63b9e430 | 0xd71e5669) & (~1673126960 | ~-685877655);
            int keyMask = ~mask & seed | ~seed & mask;
            int salt = SlotStore.loadSeed32();
            short key = (short) (~keyMask & salt | ~salt & keyMask);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                int sum = key;
                int addend = index;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                // Subtracts key + index. At index 0 only the key is removed.
                codes[index] = codec.decode(offset - sum);
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            STRING_52 = new String(codes, 0, index);
        }
        {
            // Two probeIntSize calls feed decodeWithAdjust: one through keyMask and one as salt.
            int seed = RandomSource.probeIntSize();
            int mask = 0x193223f8 ^ 0x526a4c26;
            int keyMask = ~mask & seed | ~seed & mask;
            int salt = RandomSource.probeIntSize();
            STRING_53 = ObfuscatedStrings3.decodeWithAdjust("", (short) (~keyMask & salt | ~salt & keyMask));
        }
        {
            // keyMask is literal-only, while stepMask is SplitMixGenerator XOR a literal. Two more
            // SplitMixGenerator values salt the key and the step.
            int keyMask = (~759909469 & 0x2ac9ad52 | ~717860178 & 0x2d4b4c5d) ^ 0xf87d7d94;
            int stepMask = SplitMixGenerator.nextInt() ^ 0x461c2f5d;
            int salt = SplitMixGenerator.nextInt();
            short key = (short) (~keyMask & salt | ~salt & keyMask);
            int stepSalt = SplitMixGenerator.nextInt();
            short step = (short) ((stepSalt | stepMask) & (~stepSalt | ~stepMask));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                int product = index * step;
                // Subtracts index·step XOR key. At index 0 the product is 0, so the amount is the
                // key itself.
                codes[index] = codec.decode(offset - ((product | key) & (~product | ~key)));
                index++;
            }
            STRING_54 = new String(codes, 0, index);
        }
        {
            // Two RandomSource2 values feed the STRING_55 key: one through keyMask, one as salt.
            int seed = RandomSource2.nextInt2();
            int mask = 0x3df17b74 ^ 0x7c8924f9;
            int keyMask = (seed | mask) & (~seed | ~mask);
            int salt = RandomSource2.nextInt2();
            short key = (short) ((salt | keyMask) & (~salt | ~keyMask));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                // Computes 3·key + index before the offset is added. With key 2 and index 1 that
                // is 7.
                int doubled = key + key;
                int tripled = (doubled & key) + (doubled | key);
                int sum = (tripled & index) + (tripled | index);
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                codes[index] = codec.decode(sum);
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            STRING_55 = new String(codes, 0, index);
        }
        {
            // The STRING_56 key is probeIntSize XOR a folded literal expression.
            short key = (short) (RandomSource.probeIntSize() ^ (0x38241930 | 0xc7dba6c5) & (~941889840 | ~-941906235));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                short tableKey = KeyTable.table[index % KeyTable.table.length];
                // Forms key + index, XORs the table entry and subtracts the result. With key 2,
                // index 3 and entry 1: 5 XOR 1 = 4.
                int term = (key & index) + (key | index);
                codes[index] = codec.decode(offset - ((tableKey | term) & (~tableKey | ~term)));
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            STRING_56 = new String(codes, 0, index);
        }
        {
            // The decodeAlternate key is RuntimeState XOR (RandomSource2 XOR a literal).
            int mask = RandomSource2.nextInt2() ^ (0x265b4d8b ^ 0x67233398);
            STRING_57 = SymbolDecoder.decodeAlternate("", (short) (RuntimeState.initCachedValue() ^ mask));
        }
        {
            // RandomSource3 mixed with a literal, XOR a RuntimeState value, keys decodeWithIndex.
            int mask = RandomSource3.nextInt() ^ (~1863638450 & 0x4e7c7ed0 | ~1316781776 & 0x6f14ddb2);
            int salt = RuntimeState.initCachedValue();
            STRING_58 = ObfuscatedStrings3.decodeWithIndex("", (short) (~mask & salt | ~salt & mask));
        }
        {
            // keyMask is literal-only. SplitMixGenerator seeds the step mask, and two
            // SeedGenerator values salt the key and the step.
            int keyMask = (0x522aa232 | 0x522aa8bb) & (~1378525746 | ~1378527419);
            int seed = SplitMixGenerator.nextInt();
            int salt = SeedGenerator.nextInt();
            short key = (short) (~keyMask & salt | ~salt & keyMask);
            short step = (short) (SeedGenerator.nextInt() ^ (~-1176268656 & seed | ~seed & 0xb9e39090));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                int product = index * step;
                // Same decoding rule as STRING_05: offset + (key XOR index·step).
                codes[index] = codec.decode((~key & product | ~product & key) + offset);
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            STRING_59 = new String(codes, 0, index);
        }
        {
            // keyMask folds literals, and stepMask is RandomSource2 mixed with a literal. Two
            // SplitMixGenerator values salt them for DocFileUtils.decodeText.
            int mask = 0x870554a ^ 0x62a51575;
            int keyMask = (mask | 0x952aa5b4) & (~mask | ~-1792367180);
            int stepMask = RandomSource2.nextInt2() ^ (~4586451 & 0x413dd5fe | ~1094571518 & 0x45fbd3);
            int salt = SplitMixGenerator.nextInt();
            int stepSalt = SplitMixGenerator.nextInt();
            STRING_60 = DocFileUtils.decodeText("", (short) (~keyMask & salt | ~salt & keyMask), (short) (~stepMask & stepSalt | ~stepSalt & stepMask));
        }
        {
            // keyMask is MersenneRandom XOR a literal, and stepMask is RandomSource2 XOR a
            // literal. Two SeedGenerator values then form the key and the step.
            int keyMask = MersenneRandom.nextInt() ^ (0x60eb3547 ^ 0x8e593aed);
            int stepMask = RandomSource2.nextInt2() ^ (0x111052ff ^ 0xaf97d239);
            short key = (short) (SeedGenerator.nextInt() ^ keyMask);
            int stepSalt = SeedGenerator.nextInt();
            short step = (short) (~stepMask & stepSalt | ~stepSalt & stepMask);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                // + and * bind tighter than ^, so sum is tableEntry XOR (2·key + index·step), the
                // same rule as STRING_07 in one expression.
                int sum = KeyTable.table[index % KeyTable.table.length] ^ key + key + index * step;
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                codes[index] = codec.decode(sum);
                index = (index & 1) + (index | 1);
            }
            STRING_61 = new String(codes, 0, index);
        }
        {
            // The mask is literal-only, built via partMask, and a SlotStore value salts it.
            int partMask = (0x10b496a0 | 0x222a198c) & (~280270496 | ~573184396);
            int mask = (partMask | 0x329ed7f4) & (~partMask | ~849270772);
            int salt = SlotStore.loadSeed32();
            STRING_62 = SymbolDecoder.decode("", (short) ((salt | mask) & (~salt | ~mask)));
        }
        {
            // The key is MersenneRandom XOR (RuntimeState value XOR a literal).
            int mask = RuntimeState.initCachedValue() ^ (~253275646 & 0x229e248f | ~580789391 & 0xf18adfe);
            short key = (short) (MersenneRandom.nextInt() ^ mask);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                int tripled = key + key;
                int addend = key;
                while (addend != 0) {
                    int partial = tripled ^ addend;
                    addend = (tripled & addend) << 1;
                    tripled = partial;
                }
                // Subtracts 3·key + index. With key 1 and index 2 the amount is 5.
                codes[index] = codec.decode(offset - (tripled + index));
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            STRING_63 = new String(codes, 0, index);
        }
        {
            // keyMask mixes SlotStore with partMask, and stepMask mixes MersenneRandom with a
            // literal mask. Two SeedGenerator values salt the pair passed to
            // ReflectionStrings.decodeTwoKeys.
            int seed = SlotStore.loadSeed32();
            int partMask = ~-446191397 & 0x204dfc69 | ~541981801 & 0xe567a8db;
            int keyMask = ~partMask & seed | ~seed & partMask;
            int stepSeed = MersenneRandom.nextInt();
            int mask = (0x57961d76 | 0xb9244769) & (~1469455734 | ~-1188804759);
            int stepMask = (stepSeed | mask) & (~stepSeed | ~mask);
            int salt = SeedGenerator.nextInt();
            int stepSalt = SeedGenerator.nextInt();
            STRING_64 = ReflectionStrings.decodeTwoKeys("", (short) ((salt | keyMask) & (~salt | ~keyMask)),
                    (short) ((stepSalt | stepMask) & (~stepSalt | ~stepMask)));
        }
        {
            // The key is RandomSource2 XOR (SlotStore value XOR a literal). A second RandomSource2
            // value salts a stepMask built from MersenneRandom.
            int seed = SlotStore.loadSeed32();
            int mask = 0x5714fe96 ^ 0x6dc163b2;
            int stepSeed = MersenneRandom.nextInt();
            int partMask = (0x1ae66f9d | 0xbab86ec) & (~451309469 | ~195790572);
            int stepMask = (stepSeed | partMask) & (~stepSeed | ~partMask);
            short key = (short) (RandomSource2.nextInt2() ^ (~mask & seed | ~seed & mask));
            int stepSalt = RandomSource2.nextInt2();
            short step = (short) ((stepSalt | stepMask) & (~stepSalt | ~stepMask));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                // Computes offset - (key + index), then the loop adds step. With offset 50, key 4,
                // index 2 and step 3 the result is 47.
                int sum = codec.offsetOf(raw) - (key + index);
                int addend = step;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                codes[index] = codec.decode(sum);
                index = (index & 1) + (index | 1);
            }
            STRING_65 = new String(codes, 0, index);
        }
        {
            // keyMask comes from RandomSource2 and stepMask is literal-only. Two RandomSource3
            // values salt them.
            int seed = RandomSource2.nextInt2();
            int keyMask = ~-1098415219 & seed | ~seed & 0xbe87838d;
            int stepMask = 0xbf00ee ^ 0xbf41cd;
            int salt = RandomSource3.nextInt();
            short key = (short) ((salt | keyMask) & (~salt | ~keyMask));
            int stepSalt = RandomSource3.nextInt();
            short step = (short) (~stepMask & stepSalt | ~stepSalt & stepMask);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                int sum = (key & index) + (key | index);
                while (offset != 0) {
                    int partial = sum ^ offset;
                    offset = (sum & offset) << 1;
                    sum = partial;
                }
                // decode receives key + index + offset - step. With key 2, index 1, offset 6 and
                // step 4 that is 5.
                codes[index] = codec.decode(sum - step);
                index = (index & 1) + (index | 1);
            }
            STRING_66 = new String(codes, 0, index);
        }
        {
            // TokenDecoder.decode gets two keys, both salted by RandomSource2; the first also
            // carries probeIntSize through mask.
            int mask = RandomSource.probeIntSize() ^ 0x4b581e6c;
            int salt = RandomSource2.nextInt2();
            STRING_67 = TokenDecoder.decode("", (short) ((salt | mask) & (~salt | ~mask)),
                    (short) (RandomSource2.nextInt2() ^ (~-1360001410 & 0x510ff2ad | ~1359999661 & 0xaef0067e)));
        }
        {
            // The key is RandomSource2 XOR (RandomSource2 XOR a literal), from two separate calls.
            int mask = RandomSource2.nextInt2() ^ 0x41784244;
            STRING_68 = LabelDecoder.decode("", (short) (RandomSource2.nextInt2() ^ mask));
        }
        {
            // A literal-only mask XOR probeIntSize keys decodeShifted.
            int mask = 0x7a580c31 ^ 0x85a78b6e;
            int salt = RandomSource.probeIntSize();
            STRING_69 = ObfuscatedStrings3.decodeShifted("", (short) (~mask & salt | ~salt & mask));
        }
        {
            // The mask is MersenneRandom mixed with a literal, and a RuntimeState value salts it.
            // KeyTable.decodeString, on the same class whose table feeds the inline loops,
            // produces the string.
            int seed = MersenneRandom.nextInt();
            int mask = ~290293379 & seed | ~seed & 0x114d8683;
            int salt = RuntimeState.initCachedValue();
            STRING_70 = KeyTable.decodeString("", (short) (~mask & salt | ~salt & mask));
        }
        {
            // & binds tighter than ^, so the mask is ((A | B) & (~a | ~b)) XOR the last literal,
            // fixed at compile time.
            int mask = (0x3ee61e3f | 0x45e01d96) & (~1055268415 | ~1172315542) ^ 0x84f9c291;
            int salt = SplitMixGenerator.nextInt();
            STRING_71 = ObfuscatedStrings3.decodeWithAdjust("", (short) (~mask & salt | ~salt & mask));
        }
        {
            // keyMask is literal-only and stepMask is probeIntSize XOR a literal. Two more
            // probeIntSize calls salt the key and the step.
            int keyMask = ~-713789794 & 0x2a8beab8 | ~713812664 & 0xd5746e9e;
            int stepMask = RandomSource.probeIntSize() ^ 0x4b584924;
            int salt = RandomSource.probeIntSize();
            int stepSalt = RandomSource.probeIntSize();
            STRING_72 = BundleParser.decodeChars("", (short) ((salt | keyMask) & (~salt | ~keyMask)),
                    (short) ((stepSalt | stepMask) & (~stepSalt | ~stepMask)));
        }
        {
            // The key is MersenneRandom XOR (SplitMixGenerator XOR a literal).
            int mask = SplitMixGenerator.nextInt() ^ 0xb9e3e040;
            short key = (short) (MersenneRandom.nextInt() ^ mask);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int raw = stream.nextChar();
                Codec codec = Codec.codecFor(raw);
                int offset = codec.offsetOf(raw);
                int doubled = key;
                int addend = key;
                while (addend != 0) {
                    int partial = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = partial;
                }
                // decode receives 3·key + index + offset. With key 1, index 2 and offset 3 that is
                // 8.
                codes[index] = codec.decode(doubled + key + index + offset);
                index = (index & 1) + (index | 1);
            }
            STRING_73 = new String(codes, 0, index);
        }
        {
            // keyMask mixes RuntimeState with a literal-only mask, and probeIntSize salts it for
            // decodeSingle.
            int seed = RuntimeState.initCachedValue();
            int mask = (0x40f5325f | 0x928c25a2) & (~1089811039 | ~-1836309086);
            int keyMask = ~mask & seed | ~seed & mask;
            int salt = RandomSource.probeIntSize();
            STRING_74 = ReflectionStrings.decodeSingle("", (short) ((salt | keyMask) & (~salt | ~keyMask)));
        }
        {
            // STRING_75 is the final assignment. Once it returns, class initialization completes
            // and every field is readable.
            int mask = 0x1e4dad9b ^ 0x69b3a31e;
            int keyMask = (mask | 0x77fe6f54) & (~mask | ~2013163348);
            int salt = RandomSource3.nextInt();
            STRING_75 = SymbolDecoder.decodeAlternate("", (short) (~keyMask & salt | ~salt & keyMask));
        }
    }
}
