/*
 * Holds a set of int constants and fifteen String constants. The strings are computed once, in the
 * static initializer, when the class is first initialized. Each string comes from an encoded
 * literal and a 16-bit key that mixes fixed numbers with output from one of the seed or random
 * sources. Some strings go through helper decoders in other classes. The rest run an inline loop
 * over code points: Codec gives each character's offset, a key that depends on the index shifts
 * it, and Codec.decode maps it back. The loops write addition, XOR and increment as equivalent
 * bitwise forms.
 */
package app.ui;

public class StringTable9 {
    /**
     * These are plain compile-time constants, and some values appear under two names, such as
     * codeTwoA and codeTwoB, or codeMinusOneA and codeMinusOneB.
     */
    public static final int codeFour = 4;
    public static final int codeTwelve = 12;
    public static final int codeTwoA = 2;
    public static final int codeThirteen = 13;
    public static final int codeThree = 3;
    public static final int codeThirty = 30;
    public static final int codeTwentyEight = 28;
    public static final int codeTwentyThree = 23;
    public static final int codeFifteen = 15;
    public static final int codeMinusFortyThree = -43;
    public static final int codeZeroA = 0;
    public static final int codeOne = 1;
    public static final int codeTwentyFive = 25;
    public static final int codeTwentyTwo = 22;
    public static final int codeMinusOneA = -1;
    public static final int codeMinusFortySeven = -47;
    public static final int codeTwentyFour = 24;
    public static final int codeTwentySeven = 27;
    public static final int codeFourteen = 14;
    public static final int codeTwentySix = 26;
    public static final int codeTwoB = 2;
    public static final int codeTwentyNine = 29;
    public static final int codeThirtyOne = 31;
    public static final int codeTwenty = 20;
    public static final int codeFive = 5;
    public static final int codeThirtyTwo = 32;
    public static final int codeOneB = 1;
    public static final int codeEleven = 11;
    public static final int codeMinusNineOhOne = -901;
    public static final int codeZeroB = 0;
    public static final int codeTwentyOne = 21;
    public static final int codeMinusOneB = -1;

    /**
     * Each string is assigned exactly once in the static block. These are not compile-time
     * constants, so reading any of them first initializes the class and runs every decode below.
     */
    public static final String decodedTitle;
    public static final String decodedLabel;
    public static final String decodedTag;
    public static final String decodedPrefix;
    public static final String decodedHeader;
    public static final String decodedFooter;
    public static final String decodedHint;
    public static final String decodedMessage;
    public static final String decodedError;
    public static final String decodedAction;
    public static final String decodedKey;
    public static final String decodedSeparator;
    public static final String decodedName;
    public static final String decodedUnit;
    public static final String decodedSuffix;

    // Decodes the string constants when the class is loaded.
    static {
        // decodeArgA uses the form ~x & y | ~y & x, which equals x ^ y for any ints, so it is a
        // fixed number. The title key XORs it with a SlotStore seed.
        int decodeArgA = ~2002422620 & 0x775a9486 | ~2002424966 & 0x775a8b5c;
        int decodeArgB = 0x134842f6 ^ 0x134858a0;
        int decodeArgC = SlotStore.loadSeed32();
        int decodeArgD = SlotStore.loadSeed32();
        String tmpA = "";
        // (c | a) & (~c | ~a) is c ^ a. For c = 5 (101) and a = 3 (011), it gives 111 & ...110 =
        // 110 = 6. The short cast keeps only the low 16 bits.
        short tmpB = (short) ((decodeArgC | decodeArgA) & (~decodeArgC | ~decodeArgA));
        short tmpC = (short) ((decodeArgD | decodeArgB) & (~decodeArgD | ~decodeArgB));
        decodedTitle = HashUtil.decodeString(tmpA, tmpB, tmpC);
        int decodeArgE = RuntimeState.initCachedValue();
        // The same XOR form, applied to RuntimeState.initCachedValue() and a constant. The label
        // key XORs the result with RandomSource3.nextInt3().
        int decodeArgF = ~763809150 & decodeArgE | ~decodeArgE & 0x2d86cd7e;
        int decodeArgG = RandomSource3.nextInt3();
        String tmpE = "";
        short tmpF = (short) (decodeArgG ^ decodeArgF);
        decodedLabel = IoUtils.unscrambleText(tmpE, tmpF);
        // (x | y) & (~x | ~y) applied to two literals folds to x ^ y, so decodeArgI is a constant.
        int decodeArgI = (0x5ff000a3 | 0xa00feabc) & (~1609564323 | ~-1609569604);
        int decodeArgJ = SplitMixGenerator.nextInt();
        String encodedB = "";
        int[] codes_3 = new int[encodedB.length()];
        short decodeArgL = (short) ((decodeArgJ | decodeArgI) & (~decodeArgJ | ~decodeArgI));
        int loopCount_d = 0;
        CharStream charStreamC = new CharStream(encodedB);
        while (charStreamC.hasNext()) {
            int codePoint = charStreamC.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Tag: the value passed to Codec.decode is (key ^ i) plus the character's offset. With
            // key 6 at index 3, the offset grows by 5.
            codes_3[loopCount_d] = codec.decode((decodeArgL ^ loopCount_d) + codec.offsetOf(codePoint));
            loopCount_d++;
        }
        // The array is sized by the encoded length, but only the first loopCount_d entries, one
        // for each character read, form the string.
        decodedTag = new String(codes_3, 0, loopCount_d);
        int decodeArgK = RandomSource3.nextInt3();
        // -(-x) is x, so decodeArgL2 is the constant XOR RandomSource3.nextInt3().
        int decodeArgL2 = -(-0x2168fc87) ^ decodeArgK;
        int decodeArgM = RandomSource2.nextInt2();
        short decodeArgN = (short) (decodeArgM ^ decodeArgL2);
        String encodedC = "";
        decodedPrefix = DecodeTable.decodeString(encodedC, decodeArgN);
        int decodeArgO = SeedGenerator.nextInt() ^ (0x617d2 ^ 0x2d479181);
        // The header key is RandomSource.probeIntSize() XOR (SeedGenerator output XOR a folded
        // constant).
        short decodeArgS = (short) (RandomSource.probeIntSize() ^ decodeArgO);
        String encodedD = "";
        int loopCount_e = 0;
        int[] codes_4 = new int[encodedD.length()];
        CharStream charStreamD = new CharStream(encodedD);
        while (charStreamD.hasNext()) {
            int codePoint = charStreamD.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int tmpK = codec.offsetOf(codePoint);
            // decodeArgT starts at twice the key, and the carry loop adds the index. For 6 + 3,
            // the pair (t, u) goes (6,3) to (5,4) to (1,8) to (9,0), ending at 9.
            int decodeArgT = decodeArgS + decodeArgS;
            int decodeArgU = loopCount_e;
            while (decodeArgU != 0) {
                int decodeArgV = decodeArgT ^ decodeArgU;
                decodeArgU = (decodeArgT & decodeArgU) << 1;
                decodeArgT = decodeArgV;
            }
            // Header subtracts the shift 2*key + i from the offset, whereas the tag loop adds its
            // shift.
            codes_4[loopCount_e] = codec.decode(tmpK - decodeArgT);
            // Reuses decodeArgT as the carry and adds 1 to loopCount_e. Without this step, every
            // character would land in slot 0 and the string would be empty.
            decodeArgT = 1;
            while (decodeArgT != 0) {
                int decodeArgW = loopCount_e ^ decodeArgT;
                decodeArgT = (loopCount_e & decodeArgT) << 1;
                loopCount_e = decodeArgW;
            }
        }
        decodedHeader = new String(codes_4, 0, loopCount_e);
        int decodeArgX = (0x35bdeb3a | 0xca42045f) & (~901638970 | ~-901643169);
        int decodeArgZ = RandomSource2.nextInt2();
        String encodedE = "";
        short decodeArgP2 = (short) ((decodeArgZ | decodeArgX) & (~decodeArgZ | ~decodeArgX));
        // Because & binds tighter than ^, this is a second nextInt2() call XOR the folded
        // constant. It is a separate key from decodeArgP2.
        short decodeArgS2 = (short) (RandomSource2.nextInt2() ^ (0x20b8ab56 | 0xdf4715ea) & (~548973398 | ~-548989462));
        int[] codes_5 = new int[encodedE.length()];
        int loopCount_f = 0;
        CharStream charStreamE = new CharStream(encodedE);
        while (charStreamE.hasNext()) {
            int codePoint = charStreamE.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int tmpM = codec.offsetOf(codePoint);
            int decodeArgU2 = loopCount_f * decodeArgS2;
            // Footer: offset minus (decodeArgP2 ^ (i * decodeArgS2)). At index 0 the product is 0,
            // so the shift is decodeArgP2 alone.
            codes_5[loopCount_f] = codec.decode(tmpM - (~decodeArgP2 & decodeArgU2 | ~decodeArgU2 & decodeArgP2));
            loopCount_f++;
        }
        decodedFooter = new String(codes_5, 0, loopCount_f);
        int decodeArgV2 = 0x73868704 ^ 0x36edde6;
        int decodeArgW2 = ~-1894266849 & decodeArgV2 | ~decodeArgV2 & 0x8f17c81f;
        int decodeArgX2 = SplitMixGenerator.nextInt();
        String encodedF = "";
        short decodeArgZ2 = (short) ((decodeArgX2 | decodeArgW2) & (~decodeArgX2 | ~decodeArgW2));
        // decodeArgP3 and decodeArgQ3 hold the same key. decodeArgW3 therefore starts at 2*key,
        // and the carry loop adds the key once more, giving 3*key.
        int decodeArgP3 = decodeArgZ2;
        int decodeArgQ3 = decodeArgZ2;
        int[] codes_6 = new int[encodedF.length()];
        int loopCount_g = 0;
        CharStream charStreamF = new CharStream(encodedF);
        while (charStreamF.hasNext()) {
            int codePoint = charStreamF.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int tmpP = codec.offsetOf(codePoint);
            int decodeArgW3 = decodeArgP3 + decodeArgQ3;
            int decodeArgX3 = decodeArgP3;
            while (decodeArgX3 != 0) {
                int decodeArgY3 = decodeArgW3 ^ decodeArgX3;
                decodeArgX3 = (decodeArgW3 & decodeArgX3) << 1;
                decodeArgW3 = decodeArgY3;
            }
            // (a & b) + (a | b) equals a + b; for 5 and 3 it is 1 + 7 = 8. So the hint decodes
            // offset + 3*key + i. With key 2 at index 1, that adds 7.
            int decodeArgZ3 = (decodeArgW3 & loopCount_g) + (decodeArgW3 | loopCount_g);
            int decodeArgQ4 = decodeArgZ3 & tmpP;
            int decodeArgX4 = decodeArgZ3 | tmpP;
            codes_6[loopCount_g] = codec.decode(decodeArgQ4 + decodeArgX4);
            int decodeArgX5 = 1;
            while (decodeArgX5 != 0) {
                int decodeArgY5 = loopCount_g ^ decodeArgX5;
                decodeArgX5 = (loopCount_g & decodeArgX5) << 1;
                loopCount_g = decodeArgY5;
            }
        }
        decodedHint = new String(codes_6, 0, loopCount_g);
        int decodeArgP4 = RandomSource.probeIntSize();
        int decodeArgQ5 = decodeArgP4 ^ 0xb9e3dcc8;
        int decodeArgR4 = RandomSource3.nextInt3();
        short decodeArgS4 = (short) ((decodeArgR4 | decodeArgQ5) & (~decodeArgR4 | ~decodeArgQ5));
        int[] codes_7 = new int["".length()];
        int loopCount_h = 0;
        CharStream charStreamG = new CharStream("");
        while (charStreamG.hasNext()) {
            int codePoint = charStreamG.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int tmpS = codec.offsetOf(codePoint);
            // The mask cycles through DecodeTable.table by index. The table must be non-empty, or
            // % throws ArithmeticException.
            short mask = DecodeTable.table[loopCount_h % DecodeTable.table.length];
            int decodeArgT6 = decodeArgS4;
            int decodeArgU6 = loopCount_h;
            while (decodeArgU6 != 0) {
                int decodeArgV6 = decodeArgT6 ^ decodeArgU6;
                decodeArgU6 = (decodeArgT6 & decodeArgU6) << 1;
                decodeArgT6 = decodeArgV6;
            }
            int decodeArgW5 = mask ^ decodeArgT6;
            // Message: offset minus (table[i] ^ (key + i)).
            int decodeArgX6 = tmpS - decodeArgW5;
            int codedChar = codec.decode(decodeArgX6);
            codes_7[loopCount_h] = codedChar;
            // (i & 1) + (i | 1) is i + 1. For i = 2 it is 0 + 3 = 3; for i = 3 it is 1 + 3 = 4.
            loopCount_h = (loopCount_h & 1) + (loopCount_h | 1);
        }
        decodedMessage = new String(codes_7, 0, loopCount_h);
        int decodeArgR5 = SeedGenerator.nextInt();
        int decodeArgS5 = 0x22532dca ^ 0xf0ed1e27;
        int decodeArgX7 = (decodeArgR5 | decodeArgS5) & (~decodeArgR5 | ~decodeArgS5);
        int decodeArgY5 = SeedGenerator.nextInt();
        short decodeArgZ7 = (short) ((decodeArgY5 | decodeArgX7) & (~decodeArgY5 | ~decodeArgX7));
        int[] codes_8 = new int["".length()];
        int loopCount_i = 0;
        CharStream charStreamH = new CharStream("");
        while (charStreamH.hasNext()) {
            int codePoint = charStreamH.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int tmpX = codec.offsetOf(codePoint);
            short mask2 = DecodeTable.table[loopCount_i % DecodeTable.table.length];
            // (k & k) + (k | k) is 2*k, so the error shift starts at twice the key before the loop
            // adds i.
            int decodeArgY6 = (decodeArgZ7 & decodeArgZ7) + (decodeArgZ7 | decodeArgZ7);
            int decodeArgZ8 = loopCount_i;
            while (decodeArgZ8 != 0) {
                int decodeArgP8 = decodeArgY6 ^ decodeArgZ8;
                decodeArgZ8 = (decodeArgY6 & decodeArgZ8) << 1;
                decodeArgY6 = decodeArgP8;
            }
            int decodeArgQ6 = decodeArgY6;
            int decodeArgT6b = ~decodeArgQ6 & mask2 | ~mask2 & decodeArgQ6;
            // Error: offset plus (table[i] ^ (2*key + i)), the opposite direction to the message
            // loop.
            int decodeArgU6b = (decodeArgT6b & tmpX) + (decodeArgT6b | tmpX);
            int codedChar2 = codec.decode(decodeArgU6b);
            codes_8[loopCount_i] = codedChar2;
            loopCount_i = (loopCount_i & 1) + (loopCount_i | 1);
        }
        decodedError = new String(codes_8, 0, loopCount_i);
        int decodeArgU7 = MersenneRandom.nextInt();
        String encodedH = "";
        short decodeArgY7 = (short) (RuntimeState.initCachedValue() ^ (~290302713 & decodeArgU7 | ~decodeArgU7 & 0x114daaf9));
        // The action key is RuntimeState.initCachedValue() XOR (MersenneRandom output XOR a
        // constant), used with the index-based helper.
        decodedAction = ObfuscatedStrings3.decodeWithIndex(encodedH, decodeArgY7);
        int decodeArgZ9 = 0x69a134fe ^ 0x5839f7c2;
        int decodeArgP9 = decodeArgZ9 ^ 0x3198d3c7;
        short decodeArgS7 = (short) (SeedGenerator.nextInt() ^ (~1916003042 & 0x7233c453 | ~1915995219 & 0x7233e2e2));
        int decodeArgT7 = SeedGenerator.nextInt();
        // decodeArgP9 folds to a constant, so decodeArgV8 is SeedGenerator output XOR that
        // constant. decodeArgS7 comes from a separate SeedGenerator call.
        short decodeArgV8 = (short) ((decodeArgT7 | decodeArgP9) & (~decodeArgT7 | ~decodeArgP9));
        int[] codes_9 = new int["".length()];
        int loopCount_j = 0;
        CharStream charStreamI = new CharStream("");
        while (charStreamI.hasNext()) {
            int codePoint = charStreamI.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int tmpY = codec.offsetOf(codePoint);
            int decodeArgY9 = loopCount_j * decodeArgV8;
            int decodeArgS9 = ~decodeArgS7 & decodeArgY9 | ~decodeArgY9 & decodeArgS7;
            // Key: offset plus (decodeArgS7 ^ (i * decodeArgV8)). At index 0 this is decodeArgS7
            // alone.
            int decodeArgT9 = decodeArgS9 + tmpY;
            int codedChar3 = codec.decode(decodeArgT9);
            codes_9[loopCount_j] = codedChar3;
            loopCount_j = (loopCount_j & 1) + (loopCount_j | 1);
        }
        decodedKey = new String(codes_9, 0, loopCount_j);
        int decodeArgU10 = SeedGenerator.nextInt();
        int decodeArgX10 = ~759280034 & decodeArgU10 | ~decodeArgU10 & 0x2d41b1a2;
        int decodeArgY10 = RandomSource2.nextInt2();
        int decodeArgQ11 = (decodeArgY10 | 0x41780b1e) & (~decodeArgY10 | ~1098386206);
        int decodeArgR11 = SplitMixGenerator.nextInt();
        int decodeArgS11 = SplitMixGenerator.nextInt();
        short decodeArgT11 = (short) (decodeArgR11 ^ decodeArgX10);
        short decodeArgU11 = (short) (decodeArgS11 ^ decodeArgQ11);
        String encodedI = "";
        // The separator uses the two-key helper. Each key mixes a SplitMixGenerator call with a
        // value derived from SeedGenerator or RandomSource2.
        decodedSeparator = BufferAndMathUtils.transformText(encodedI, decodeArgT11, decodeArgU11);
        int decodeArgX12 = 0x691e5269 ^ 0xb20bf36 ^ 0x623ea4ef;
        int decodeArgY12 = 0x10fdede6 ^ 0x79e155bd;
        int decodeArgQ12 = MersenneRandom.nextInt();
        short decodeArgR13 = (short) ((decodeArgQ12 | decodeArgX12) & (~decodeArgQ12 | ~decodeArgX12));
        short decodeArgS13 = (short) (MersenneRandom.nextInt() ^ (~1763476481 & decodeArgY12 | ~decodeArgY12 & 0x691c8401));
        int[] codes_10 = new int["".length()];
        int loopCount_k = 0;
        CharStream charStreamJ = new CharStream("");
        while (charStreamJ.hasNext()) {
            int codePoint = charStreamJ.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int tmpR = codec.offsetOf(codePoint);
            short mask3 = DecodeTable.table[loopCount_k % DecodeTable.table.length];
            int decodeArgQ15 = (decodeArgR13 & decodeArgR13) + (decodeArgR13 | decodeArgR13);
            int decodeArgR14 = loopCount_k * decodeArgS13;
            int decodeArgS14 = decodeArgQ15 & decodeArgR14;
            int decodeArgT14 = decodeArgQ15 | decodeArgR14;
            int decodeArgU14 = decodeArgS14 + decodeArgT14;
            // Name: 2*R13 plus i*S13, summed by the (a & b) + (a | b) form, XOR table[i], then
            // added to the offset.
            int decodeArgW14 = (mask3 | decodeArgU14) & (~mask3 | ~decodeArgU14);
            int decodeArgX14 = decodeArgW14 + tmpR;
            int codedChar4 = codec.decode(decodeArgX14);
            codes_10[loopCount_k] = codedChar4;
            loopCount_k = (loopCount_k & 1) + (loopCount_k | 1);
        }
        decodedName = new String(codes_10, 0, loopCount_k);
        int decodeArgY13 = (0x329c1944 | 0x75b55744) & (~849090884 | ~1974818628);
        String encodedJ = "";
        short decodeArgV15 = (short) (RandomSource.probeIntSize() ^ (~-1193885543 & decodeArgY13 | ~decodeArgY13 & 0xb8d6c099));
        int[] codes_11 = new int[encodedJ.length()];
        int loopCount_l = 0;
        CharStream charStreamK = new CharStream(encodedJ);
        while (charStreamK.hasNext()) {
            int codePoint = charStreamK.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int tmpT = codec.offsetOf(codePoint);
            int decodeArgX15 = decodeArgV15 + decodeArgV15;
            int decodeArgY15 = loopCount_l;
            while (decodeArgY15 != 0) {
                int decodeArgZ15 = decodeArgX15 ^ decodeArgY15;
                decodeArgY15 = (decodeArgX15 & decodeArgY15) << 1;
                decodeArgX15 = decodeArgZ15;
            }
            int decodeArgQ14 = decodeArgX15 & tmpT;
            int decodeArgR17 = decodeArgX15 | tmpT;
            // Unit: the carry loop forms 2*key + i, which (a & b) + (a | b) then adds to the
            // offset.
            codes_11[loopCount_l] = codec.decode(decodeArgQ14 + decodeArgR17);
            loopCount_l = (loopCount_l & 1) + (loopCount_l | 1);
        }
        decodedUnit = new String(codes_11, 0, loopCount_l);
        int decodeArgR17b = RuntimeState.initCachedValue();
        String encodedK = "";
        int decodeArgS17 = ~763811245 & decodeArgR17b | ~decodeArgR17b & 0x2d86d5ad;
        int decodeArgT17 = MersenneRandom.nextInt();
        short decodeArgU17 = (short) (decodeArgT17 ^ decodeArgS17);
        // The suffix key is MersenneRandom output XOR (RuntimeState value XOR a constant), used
        // with the offset-based helper.
        decodedSuffix = ObfuscatedStrings3.decodeWithOffset(encodedK, decodeArgU17);
    }
}
