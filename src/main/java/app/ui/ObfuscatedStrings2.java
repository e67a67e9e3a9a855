/*
 * Holds eight string constants that are computed once during class initialization, plus several
 * static helpers that pass their text through. For each constant the static block builds short
 * keys from runtime sources (SeedSource, SaltSource, MaskSource, KeySource, XorSource,
 * MersenneRandom, RandomSource2, RuntimeState) combined with constant masks. It then either calls
 * a separate decoder or runs a per-character CharStream and Codec loop. Every static helper at the
 * end returns its text argument and ignores the keys.
 */
package app.ui;

public class ObfuscatedStrings2 {
    public static final String decodedString1;
    public static final String decodedString2;
    public static final String decodedString3;
    public static final String decodedString4;
    public static final String decodedString5;
    public static final String decodedString6;
    public static final String decodedString7;
    public static final String decodedString8;
    /**
     * helper keeps the TextConstants given to the constructor; nothing in this class reads it.
     */
    public final TextConstants helper;

    public ObfuscatedStrings2(TextConstants textConstants) {
        this.helper = textConstants;
    }

    // Decodes the string constants with keys derived from the runtime sources.
    static {
        // The mask expressions rest on identities: (~a & b) | (~b & a) and (a | b) & (~a | ~b)
        // both equal a ^ b, and (a & b) + (a | b) equals a + b. Read this way, each key is a
        // source value XOR a constant.
        int firstMask = ~-627085515 & 0x2560b9b4 | ~627095988 & 0xda9f6f35;
        int secondMask = (0x13b6f8ea | 0x6c77b98c) & (~330758378 | ~1819785612) ^ 0x803eaeee;
        int firstSeed = SeedSource.get();
        int secondSeed = SeedSource.get();
        // Both keys are cast to short, so only the low 16 bits of each XOR reach transformText.
        decodedString1 = BufferAndMathUtils.transformText("", (short) (~firstMask & firstSeed | ~firstSeed & firstMask), (short) (~secondMask & secondSeed | ~secondSeed & secondMask));

        int salt = SaltSource.get();
        int saltMask = (salt | 0xde971b41) & (~salt | ~-560522431);
        int mix = ~777259327 & 0x77c56b33 | ~2009426739 & 0x2e54093f;
        int stepMask = (mix | 0x5991407b) & (~mix | ~1502691451);
        int baseSeed = MaskSource.get();
        short base2 = (short) (~saltMask & baseSeed | ~baseSeed & saltMask);
        int stepSeed = MaskSource.get();
        short step2 = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int count2 = 0;
        while (stream2.hasNext()) {
            int nextChar = stream2.nextChar();
            Codec codec = Codec.codecFor(nextChar);
            int offset = codec.offsetOf(nextChar);
            short tableKey = DecodeTable.table[count2 % DecodeTable.table.length];
            // doubled is base2 + base2, and sum adds count2 * step2 to it. Character i therefore
            // uses 2*base2 + i*step2 XOR the table entry at i modulo the table length, plus its
            // offset. With base2 3, step2 5 and index 2, the value before the XOR is 16.
            int doubled = (base2 & base2) + (base2 | base2);
            int scaled = count2 * step2;
            int sum = (doubled & scaled) + (doubled | scaled);
            int key = ~sum & tableKey | ~tableKey & sum;
            codes2[count2] = codec.decode((key & offset) + (key | offset));
            count2++;
        }
        decodedString2 = new String(codes2, 0, count2);

        int thirdMask = SeedSource.get() ^ 0x4b58355c;
        int thirdSeed = KeySource.get();
        decodedString3 = TextDecoder.decode("", (short) ((thirdSeed | thirdMask) & (~thirdSeed | ~thirdMask)));

        int fourthMask = 0x5eb544de ^ 0x46262cd4 ^ 0xe76cebe0;
        int fourthSeed = SeedSource.get();
        short key4 = (short) ((fourthSeed | fourthMask) & (~fourthSeed | ~fourthMask));
        int[] codes4 = new int["".length()];
        CharStream stream4 = new CharStream("");
        int count4 = 0;
        while (stream4.hasNext()) {
            int nextChar = stream4.nextChar();
            Codec codec = Codec.codecFor(nextChar);
            int offset = codec.offsetOf(nextChar);
            int sum = key4;
            int carry = key4;
            // This loop adds carry into sum with XOR and shifted AND until no carry remains, so
            // sum ends as key4 + key4. shift is therefore 3*key4, and each offset is reduced by
            // shift + index.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shift = (sum & key4) + (sum | key4);
            codes4[count4] = codec.decode(offset - ((shift & count4) + (shift | count4)));
            // The same carry loop adds one to count4, so the index advances exactly as count4++
            // would.
            int increment = 1;
            while (increment != 0) {
                int partial = count4 ^ increment;
                increment = (count4 & increment) << 1;
                count4 = partial;
            }
        }
        decodedString4 = new String(codes4, 0, count4);

        int xorSeed = XorSource.get();
        int fifthMask = (0x7a27d510 | 0xa899fcb7) & (~2049430800 | ~-1466303305);
        int fifthKey = ~fifthMask & xorSeed | ~xorSeed & fifthMask;
        int fifthSecondMask = (0x5dd6a3f1 | 0x55343d1a) & (~1574347761 | ~1429486874);
        int fifthSeed = MaskSource.get();
        decodedString5 = ReflectionStrings.decodeXorSum("", (short) (~fifthKey & fifthSeed | ~fifthSeed & fifthKey),
                (short) (MaskSource.get() ^ (~149089289 & fifthSecondMask | ~fifthSecondMask & 0x8e2ec09)));

        int sixthSeed = MersenneRandom.nextInt();
        short base6 = (short) (MaskSource.get() ^ (sixthSeed | 0xeeb21b62) & (~sixthSeed | ~-290317470));
        short shift6 = (short) (MaskSource.get() ^ (0x4dc0c55 ^ 0x4dc2be4));
        int[] codes6 = new int["".length()];
        CharStream stream6 = new CharStream("");
        int count6 = 0;
        while (stream6.hasNext()) {
            int nextChar = stream6.nextChar();
            Codec codec = Codec.codecFor(nextChar);
            int offset = codec.offsetOf(nextChar);
            // The carry loop makes sum equal base6 + index, so each code is offset - (base6 +
            // index) + shift6.
            int sum = base6;
            int carry = count6;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes6[count6] = codec.decode(offset - sum + shift6);
            count6++;
        }
        decodedString6 = new String(codes6, 0, count6);

        int seventhMask = RandomSource2.nextInt2() ^ 0x417874f6;
        int seventhShiftMask = MaskSource.get() ^ (0x7202a3b6 ^ 0x48d7444d);
        // RuntimeState.initCachedValue() is read twice, once for base7 and once for shift7.
        int runtimeValue = RuntimeState.initCachedValue();
        short base7 = (short) ((runtimeValue | seventhMask) & (~runtimeValue | ~seventhMask));
        short shift7 = (short) (RuntimeState.initCachedValue() ^ seventhShiftMask);
        int[] codes7 = new int["".length()];
        CharStream stream7 = new CharStream("");
        int count7 = 0;
        while (stream7.hasNext()) {
            int nextChar = stream7.nextChar();
            Codec codec = Codec.codecFor(nextChar);
            int offset = codec.offsetOf(nextChar);
            // Here sum becomes base7 + index, and (sum & offset) + (sum | offset) adds the offset,
            // giving offset + base7 + index - shift7.
            int sum = base7;
            int carry = count7;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes7[count7] = codec.decode((sum & offset) + (sum | offset) - shift7);
            int increment = 1;
            while (increment != 0) {
                int partial = count7 ^ increment;
                increment = (count7 & increment) << 1;
                count7 = partial;
            }
        }
        decodedString7 = new String(codes7, 0, count7);

        int eighthMask = MaskSource.get() ^ (0xc926a59 ^ 0xc9b843a1);
        int eighthSeed = KeySource.get();
        // The two keys come from separate XorSource.get() reads, each XORed with its own mask.
        decodedString8 = StringUnmasker.unmask("", (short) (XorSource.get() ^ eighthMask),
                (short) (XorSource.get() ^ (eighthSeed | 0xb9e3c0e6) & (~eighthSeed | ~-1176256282)));
    }

    // The forms that callers use for this helper.
    public static String decode(String text, short... keys) {
        // Every variant returns text as it was passed; the keys are accepted for the call form but
        // never read.
        return text;
    }

    public static String decodeWithIndex(String text, short... keys) {
        return text;
    }

    public static String decodeInverse(String text, short... keys) {
        return text;
    }

    public static String decodeSparse(String text, short... keys) {
        return text;
    }

    public static String decodeWithAdjust(String text, short... keys) {
        return text;
    }

    public static String decodeWithMask(String text, short... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, short... keys) {
        return text;
    }

    public static String decodeWithPair(String text, short... keys) {
        return text;
    }

    /**
     * dispatch follows the same rule and gives back its text unchanged.
     */
    public static String dispatch(String text, short... keys) {
        return text;
    }
}
