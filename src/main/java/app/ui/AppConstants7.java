/*
 * Holds fixed integer values and nineteen strings built when the class initializes. Each string
 * walks a literal with CharStream, maps each code point through Codec.codecFor and offsetOf,
 * shifts that offset by keys taken from seed sources (RuntimeState, CipherSeed, MaskSeed, KeySeed,
 * ShiftSeed, SaltSeed, OffsetSeed, StepSeed) plus the position, and turns the result back with
 * decode. Three strings are built instead by StringDecoder or SingleKeyDecoder. The seed calls run
 * at initialization, so every TEXT_ value depends on what those sources return at that moment, and
 * an exception there surfaces as ExceptionInInitializerError.
 */
package app.ui;

public class AppConstants7 {
    /**
     * Several names share one value (VALUE_TWO, OPTION_TWO and LEVEL_TWO are all 2), so they can
     * be swapped without changing behavior.
     */
    public static final int VALUE_TWO = 2;
    public static final int VALUE_FIVE = 5;
    public static final int OPTION_TWO = 2;
    public static final int OPTION_FIVE = 5;
    public static final int LEVEL_TWO = 2;
    public static final int CODE_200004 = 200004;
    public static final int VALUE_HUNDRED = 100;
    public static final int VALUE_ELEVEN = 11;
    public static final int VALUE_SEVEN = 7;
    public static final int VALUE_ZERO = 0;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_SIXTEEN = 16;
    public static final int VALUE_TEN = 10;
    public static final int VALUE_TWELVE = 12;
    public static final int VALUE_EIGHTY_SIX = 86;
    public static final int VALUE_SIX = 6;
    public static final int VALUE_EIGHTY_FIVE = 85;
    public static final int OPTION_ONE = 1;
    public static final int VALUE_THREE_HUNDRED = 300;
    public static final int CODE_200005 = 200005;
    public static final int VALUE_EIGHT = 8;
    public static final int VALUE_THREE = 3;
    public static final int CODE_404004 = 404004;
    public static final int LEVEL_ONE = 1;
    public static final int VALUE_FOUR = 4;
    public static final int CODE_601001 = 601001;
    public static final int OPTION_ZERO = 0;
    public static final int OPTION_TEN = 10;
    public static final int LEVEL_ZERO = 0;
    /**
     * Each TEXT_ field is assigned once in the static block, in declaration order; since they are
     * not compile-time constants, reading one forces this class to initialize.
     */
    public static final String TEXT_ALPHA;
    public static final String TEXT_BRAVO;
    public static final String TEXT_CHARLIE;
    public static final String TEXT_DELTA;
    public static final String TEXT_ECHO;
    public static final String TEXT_FOXTROT;
    public static final String TEXT_GOLF;
    public static final String TEXT_HOTEL;
    public static final String TEXT_INDIA;
    public static final String TEXT_JULIET;
    public static final String TEXT_KILO;
    public static final String TEXT_LIMA;
    public static final String TEXT_MIKE;
    public static final String TEXT_NOVEMBER;
    public static final String TEXT_OSCAR;
    public static final String TEXT_PAPA;
    public static final String TEXT_QUEBEC;
    public static final String TEXT_ROMEO;
    public static final String TEXT_SIERRA;

    // Decodes the string constants when the class is loaded.
    static {
        // Uses the identity (a | b) & (~a | ~b) = a ^ b, pairing each hex literal with its decimal
        // form; for a=5, b=3 this gives 7 & ~1 = 6 = 5 ^ 3.
        int mask = (0x288d304f | 0xd772be8e) & (~680341583 | ~-680345970);
        // The cast to short keeps only the low 16 bits, which are sign-extended again when the key
        // is used in int arithmetic.
        short shift = (short) (RuntimeState.initCachedValue() ^ (0x16383c59 ^ 0xe9c7a24e));
        int runtimeKey = RuntimeState.initCachedValue();
        // ~mask & key | ~key & mask is mask ^ key, so offset is the runtime key XOR the mask, cut
        // to 16 bits.
        short offset = (short) (~mask & runtimeKey | ~runtimeKey & mask);
        // One slot per char of the source literal; the result uses only the slots actually filled.
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int codePoint = stream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // (shift & index) + (shift | index) equals shift + index; for shift=5 and index=3 that
            // is 1 + 7 = 8, and offset is subtracted after it.
            chars[index] = codec.decode(codec.offsetOf(codePoint) - ((shift & index) + (shift | index)) - offset);
            index++;
        }
        // Only the first index slots go into the string, so unused array slots never appear in the
        // text.
        TEXT_ALPHA = new String(chars, 0, index);
        int seed2 = CipherSeed.value() ^ (~1340775803 & 0x9f6dca5 | ~167173285 & 0x4fea9d7b);
        int runtimeKey2 = RuntimeState.initCachedValue();
        int mask2 = 0x4ea0a62c ^ 0x9cd9a7c5;
        int stepMask2 = ~mask2 & runtimeKey2 | ~runtimeKey2 & mask2;
        int runtimeShift2 = RuntimeState.initCachedValue();
        // (x | y) & (~x | ~y) is x ^ y, so shift2 is the runtime value XOR seed2, cut to 16 bits.
        short shift2 = (short) ((runtimeShift2 | seed2) & (~runtimeShift2 | ~seed2));
        int runtimeStep2 = RuntimeState.initCachedValue();
        short step2 = (short) (~stepMask2 & runtimeStep2 | ~runtimeStep2 & stepMask2);
        int[] chars2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int index2 = 0;
        while (stream2.hasNext()) {
            int codePoint = stream2.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int base = codec.offsetOf(codePoint);
            // The table is read cyclically by position; with a table of length 4, position 6 reads
            // entry 2. An empty table would make % throw ArithmeticException.
            short tableValue = DecodeTable.table[index2 % DecodeTable.table.length];
            int sum = shift2;
            int carry = shift2;
            // This carry loop adds carry to sum bit by bit until no carry is left; both start at
            // shift2, so the result is 2 * shift2. For 3: sum 0 with carry 6, then sum 6 with
            // carry 0.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int scaled = index2 * step2;
            // total is 2 * shift2 + index2 * step2, and mixed on the next line is the table entry
            // XOR that total.
            int total = (sum & scaled) + (sum | scaled);
            int mixed = (tableValue | total) & (~tableValue | ~total);
            // (mixed & base) + (mixed | base) is mixed + base, so the code point offset is shifted
            // up by the mixed key.
            chars2[index2] = codec.decode((mixed & base) + (mixed | base));
            // (i & 1) + (i | 1) is i + 1: for i=2 it is 0 + 3 = 3, and for i=3 it is 1 + 3 = 4.
            index2 = (index2 & 1) + (index2 | 1);
        }
        TEXT_BRAVO = new String(chars2, 0, index2);
        int mask3 = ~1749805644 & 0xd89ed3a | ~227142970 & 0x684bea4c;
        int combined3 = ~1707243677 & mask3 | ~mask3 & 0x65c2789d;
        int seed3 = MaskSeed.value();
        short shift3 = (short) (~combined3 & seed3 | ~seed3 & combined3);
        int[] chars3 = new int["".length()];
        CharStream stream3 = new CharStream("");
        int index3 = 0;
        while (stream3.hasNext()) {
            int codePoint = stream3.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int base = codec.offsetOf(codePoint);
            int doubled = shift3 + shift3;
            // sum starts at 2 * shift3 + index3, and the carry loop then adds base, giving the
            // offset passed to decode.
            int sum = (doubled & index3) + (doubled | index3);
            while (base != 0) {
                int next = sum ^ base;
                base = (sum & base) << 1;
                sum = next;
            }
            chars3[index3] = codec.decode(sum);
            index3 = (index3 & 1) + (index3 | 1);
        }
        TEXT_CHARLIE = new String(chars3, 0, index3);
        short shift4 = (short) (KeySeed.value() ^ (0x3d1450cf | 0x3d146e7b) & (~1024741583 | ~1024749179));
        int[] chars4 = new int[""
                .length()];
        CharStream stream4 = new CharStream("");
        int index4 = 0;
        while (stream4.hasNext()) {
            int codePoint = stream4.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int base = codec.offsetOf(codePoint);
            // The first two carry loops add shift4 twice and the third adds the position, so base
            // - (2 * shift4 + index4) is decoded.
            int sum = shift4;
            int carry = shift4;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int secondCarry = shift4;
            while (secondCarry != 0) {
                int next = sum ^ secondCarry;
                secondCarry = (sum & secondCarry) << 1;
                sum = next;
            }
            int thirdCarry = index4;
            while (thirdCarry != 0) {
                int next = sum ^ thirdCarry;
                thirdCarry = (sum & thirdCarry) << 1;
                sum = next;
            }
            chars4[index4] = codec.decode(base - sum);
            index4 = (index4 & 1) + (index4 | 1);
        }
        TEXT_DELTA = new String(chars4, 0, index4);
        int seed5 = ShiftSeed.value();
        int mask5 = 0x5a9e77b5 ^ 0x58a121ce ^ 0x23f57e3;
        short shift5 = (short) (SaltSeed.value() ^ (~-1098406587 & seed5 | ~seed5 & 0xbe87a545));
        int saltKey5 = SaltSeed.value();
        // TEXT_ECHO is delegated to StringDecoder.decode with two 16-bit keys, the second being
        // SaltSeed's value XOR mask5.
        TEXT_ECHO = StringDecoder.decode("", shift5, (short) (~mask5 & saltKey5 | ~saltKey5 & mask5));
        int seed6 = ShiftSeed.value();
        int mask6 = (0x1ea7bdd7 | 0x5fdfd16f) & (~514309591 | ~1608503663);
        int combined6 = (seed6 | mask6) & (~seed6 | ~mask6);
        short shift6 = (short) (RuntimeState.initCachedValue() ^ (~-2086944329 & 0x7c64649b | ~2086954139 & 0x839bc1b7));
        int runtimeKey6 = RuntimeState.initCachedValue();
        // TEXT_FOXTROT uses the decodeVariant path; its second key is the runtime value XOR (seed6
        // XOR mask6).
        TEXT_FOXTROT = StringDecoder.decodeVariant("", shift6, (short) ((runtimeKey6 | combined6) & (~runtimeKey6 | ~combined6)));
        int mask7 = 0x75257cd0 ^ 0x8ada8a82;
        int stepMask7 = 0x69ff2203 ^ 0x9600dbae;
        int seed7 = CipherSeed.value();
        short shift7 = (short) ((seed7 | mask7) & (~seed7 | ~mask7));
        int offsetSeed7 = CipherSeed.value();
        short offset7 = (short) ((offsetSeed7 | stepMask7) & (~offsetSeed7 | ~stepMask7));
        int[] chars7 = new int["".length()];
        CharStream stream7 = new CharStream("");
        int index7 = 0;
        while (stream7.hasNext()) {
            int codePoint = stream7.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int base = codec.offsetOf(codePoint);
            int sum = shift7;
            int carry = index7;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars7[index7] = codec.decode((sum & base) + (sum | base) - offset7);
            index7 = (index7 & 1) + (index7 | 1);
        }
        TEXT_GOLF = new String(chars7, 0, index7);
        int mask8 = (0x2efcea17 | 0xd1036b59) & (~788326935 | ~-788305063);
        int seed8 = CipherSeed.value();
        int combined8 = ~1176247548 & seed8 | ~seed8 & 0x461c1cfc;
        int offsetSeed8 = OffsetSeed.value();
        short shift8 = (short) ((offsetSeed8 | mask8) & (~offsetSeed8 | ~mask8));
        int secondOffsetSeed8 = OffsetSeed.value();
        short offset8 = (short) ((secondOffsetSeed8 | combined8) & (~secondOffsetSeed8 | ~combined8));
        int[] chars8 = new int["".length()];
        CharStream stream8 = new CharStream("");
        int index8 = 0;
        while (stream8.hasNext()) {
            int codePoint = stream8.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Plain int addition wraps past the int range, and the carry loop adding offset8 wraps
            // the same way, so large keys still give a well-defined sum.
            int sum = shift8 + index8 + codec.offsetOf(codePoint);
            int carry = offset8;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars8[index8] = codec.decode(sum);
            index8 = (index8 & 1) + (index8 | 1);
        }
        TEXT_HOTEL = new String(chars8, 0, index8);
        int seed9 = KeySeed.value();
        int mask9 = (0x91f6a16 | 0xd788198b) & (~153053718 | ~-678946421);
        int combined9 = (seed9 | mask9) & (~seed9 | ~mask9);
        int saltKey9 = SaltSeed.value();
        short shift9 = (short) ((saltKey9 | combined9) & (~saltKey9 | ~combined9));
        int[] chars9 = new int["".length()];
        CharStream stream9 = new CharStream("");
        int index9 = 0;
        while (stream9.hasNext()) {
            int codePoint = stream9.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Unlike most blocks, here the key is shift9 XOR the position, not a sum; it is
            // subtracted from the offset.
            chars9[index9] = codec.decode(codec.offsetOf(codePoint) - ((shift9 | index9) & (~shift9 | ~index9)));
            index9 = (index9 & 1) + (index9 | 1);
        }
        TEXT_INDIA = new String(chars9, 0, index9);
        int seed10 = ShiftSeed.value();
        short shift10 = (short) (MaskSeed.value() ^ (seed10 | 0xbe87c31c) & (~seed10 | ~-1098398948));
        int[] chars10 = new int["".length()];
        CharStream stream10 = new CharStream("");
        int index10 = 0;
        while (stream10.hasNext()) {
            int codePoint = stream10.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Adds shift10 ^ index10, which differs from shift10 + index10 whenever bits overlap:
            // shift 5 with index 3 gives 6, not 8.
            chars10[index10] = codec.decode((shift10 ^ index10) + codec.offsetOf(codePoint));
            index10 = (index10 & 1) + (index10 | 1);
        }
        TEXT_JULIET = new String(chars10, 0, index10);
        int mask11 = ~1766434780 & 0x6949b846 | ~1766438982 & 0x6949a7dc;
        int seed11 = StepSeed.value();
        short shift11 = (short) ((seed11 | mask11) & (~seed11 | ~mask11));
        int[] chars11 = new int["".length()];
        CharStream stream11 = new CharStream("");
        int index11 = 0;
        while (stream11.hasNext()) {
            int codePoint = stream11.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int base = codec.offsetOf(codePoint);
            // sum is shift11 + index11 after the carry loop, and the position advances by plain
            // increment.
            int sum = shift11;
            int carry = index11;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars11[index11] = codec.decode(base - sum);
            index11++;
        }
        TEXT_KILO = new String(chars11, 0, index11);
        int runtimeKey12 = RuntimeState.initCachedValue();
        int mask12 = 0x3f6ed45a ^ 0x12e80aea;
        short shift12 = (short) (SaltSeed.value() ^ (runtimeKey12 | mask12) & (~runtimeKey12 | ~mask12));
        int[] chars12 = new int["".length()];
        CharStream stream12 = new CharStream("");
        int index12 = 0;
        while (stream12.hasNext()) {
            int codePoint = stream12.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int base = codec.offsetOf(codePoint);
            // The carry loop doubles shift12, and the offset then has 2 * shift12 + index12
            // subtracted.
            int sum = shift12;
            int carry = shift12;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            chars12[index12] = codec.decode(base - ((sum & index12) + (sum | index12)));
            index12 = (index12 & 1) + (index12 | 1);
        }
        TEXT_LIMA = new String(chars12, 0, index12);
        int saltKey13 = SaltSeed.value();
        int mask13 = 0x33d2dbf1 ^ 0x229f7371;
        int combined13 = (saltKey13 | mask13) & (~saltKey13 | ~mask13);
        int seed13 = ShiftSeed.value();
        int stepMask13 = ~1098387680 & seed13 | ~seed13 & 0x417810e0;
        int cipherKey13 = CipherSeed.value();
        short shift13 = (short) ((cipherKey13 | combined13) & (~cipherKey13 | ~combined13));
        int secondCipherKey13 = CipherSeed.value();
        short step13 = (short) ((secondCipherKey13 | stepMask13) & (~secondCipherKey13 | ~stepMask13));
        int[] chars13 = new int["".length()];
        CharStream stream13 = new CharStream("");
        int index13 = 0;
        while (stream13.hasNext()) {
            int codePoint = stream13.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int base = codec.offsetOf(codePoint);
            int scaled = index13 * step13;
            // scaled grows by step13 per position, and the subtracted key is shift13 XOR scaled.
            chars13[index13] = codec.decode(base - (~shift13 & scaled | ~scaled & shift13));
            index13++;
        }
        TEXT_MIKE = new String(chars13, 0, index13);
        int seed14 = KeySeed.value();
        int combined14 = (seed14 | 0x2168a5a2) & (~seed14 | ~560506274);
        int cipherKey14 = CipherSeed.value();
        short shift14 = (short) (~combined14 & cipherKey14 | ~cipherKey14 & combined14);
        int[] chars14 = new int["".length()];
        CharStream stream14 = new CharStream("");
        int index14 = 0;
        while (stream14.hasNext()) {
            int codePoint = stream14.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int base = codec.offsetOf(codePoint);
            int doubled = shift14 + shift14;
            // tripled is 3 * shift14, and sum adds the position; for shift 2 and position 1:
            // doubled 4, tripled 6, sum 7, added to base.
            int tripled = (doubled & shift14) + (doubled | shift14);
            int sum = (tripled & index14) + (tripled | index14);
            chars14[index14] = codec.decode((sum & base) + (sum | base));
            // Carry loop that adds 1 to index14 in place of index14++.
            int carry = 1;
            while (carry != 0) {
                int next = index14 ^ carry;
                carry = (index14 & carry) << 1;
                index14 = next;
            }
        }
        TEXT_NOVEMBER = new String(chars14, 0, index14);
        short shift15 = (short) (StepSeed.value() ^ ((~1107540071 & 0x5a7d1da2 | ~1518149026 & 0x4203b867) ^ 0x187ede65));
        int[] chars15 = new int["".length()];
        CharStream stream15 = new CharStream("");
        int index15 = 0;
        while (stream15.hasNext()) {
            int codePoint = stream15.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Since + binds tighter than ^, the subtracted key is table[i % length] XOR (shift15 +
            // i), not (table XOR shift15) + i.
            chars15[index15] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.table[index15 % DecodeTable.table.length] ^ (shift15 & index15) + (shift15 | index15)));
            index15 = (index15 & 1) + (index15 | 1);
        }
        TEXT_OSCAR = new String(chars15, 0, index15);
        // TEXT_PAPA goes through SingleKeyDecoder, which takes one key: SaltSeed's value XOR a
        // constant, cut to 16 bits.
        TEXT_PAPA = SingleKeyDecoder.decode("",
                (short) (SaltSeed.value() ^ (0x43c22c9e | 0x43c23470) & (~1136798878 | ~1136800880)));
        short shift17 = (short) (StepSeed.value() ^ (0x6572c2aa | 0x6572a6a0) & (~1702019754 | ~1702012576));
        int[] chars17 = new int["".length()];
        CharStream stream17 = new CharStream("");
        int index17 = 0;
        while (stream17.hasNext()) {
            int codePoint = stream17.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Adds shift17 + index17 to each offset, the inverse pattern of the subtracting
            // blocks.
            chars17[index17] = codec.decode((shift17 & index17) + (shift17 | index17) + codec.offsetOf(codePoint));
            index17++;
        }
        TEXT_QUEBEC = new String(chars17, 0, index17);
        int seed18 = MaskSeed.value();
        short shift18 = (short) (SaltSeed.value() ^ (~-759276442 & seed18 | ~seed18 & 0xd2be5c66));
        short step18 = (short) (SaltSeed.value() ^ ((0x6d20051b | 0x27965ec) & (~1830815003 | ~41510380) ^ 0x6f595a26));
        int[] chars18 = new int["".length()];
        CharStream stream18 = new CharStream("");
        int index18 = 0;
        while (stream18.hasNext()) {
            int codePoint = stream18.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int base = codec.offsetOf(codePoint);
            int scaled = index18 * step18;
            // The key is shift18 XOR (index18 * step18), and the carry loop below adds base to it
            // before decoding.
            int sum = ~shift18 & scaled | ~scaled & shift18;
            while (base != 0) {
                int next = sum ^ base;
                base = (sum & base) << 1;
                sum = next;
            }
            chars18[index18] = codec.decode(sum);
            // Same add-one carry loop as for index14, advancing to the next slot.
            int carry = 1;
            while (carry != 0) {
                int next = index18 ^ carry;
                carry = (index18 & carry) << 1;
                index18 = next;
            }
        }
        TEXT_ROMEO = new String(chars18, 0, index18);
        int seed19 = MaskSeed.value();
        int cipherKey19 = CipherSeed.value();
        // combined19 is cipherKey19 XOR the literal, and offset19 below XORs it again with
        // OffsetSeed's value.
        int combined19 = (cipherKey19 | 0x461c3da9) & (~cipherKey19 | ~1176255913);
        short shift19 = (short) (OffsetSeed.value() ^ (~759273363 & seed19 | ~seed19 & 0x2d419793));
        int offsetSeed19 = OffsetSeed.value();
        short offset19 = (short) ((offsetSeed19 | combined19) & (~offsetSeed19 | ~combined19));
        int[] chars19 = new int["".length()];
        CharStream stream19 = new CharStream("");
        int index19 = 0;
        while (stream19.hasNext()) {
            int codePoint = stream19.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Subtracts shift19 + index19 and then offset19 from each offset.
            chars19[index19] = codec.decode(codec.offsetOf(codePoint) - (shift19 + index19) - offset19);
            index19 = (index19 & 1) + (index19 | 1);
        }
        TEXT_SIERRA = new String(chars19, 0, index19);
    }
}
