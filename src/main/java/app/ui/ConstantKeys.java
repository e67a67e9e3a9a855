/*
 * Keeps a StringConstants4 reference and eight static strings that are computed once when the
 * class initializes. Each string comes either from a helper given a literal and short keys, or
 * from an inline loop. That loop maps each code point of a literal through GlyphMapper, shifts the
 * code and maps it back. The keys mix runtime values from SlotStore, RandomSource2, RandomSource3,
 * MersenneRandom, SplitMixGenerator, SeedGenerator and RuntimeState with constants through bitwise
 * identities. An exception in the static block fails class initialization, and every later use of
 * the class then throws NoClassDefFoundError.
 */
package app.ui;

public class ConstantKeys {

    public final StringConstants4 config;

    public static final String firstText;
    public static final String secondText;
    public static final String thirdText;
    public static final String fourthText;
    public static final String fifthText;
    public static final String sixthText;
    public static final String seventhText;
    public static final String eighthText;

    public ConstantKeys(StringConstants4 config) {
        this.config = config;
    }

    static {
        int firstSeed = SlotStore.loadSeed32();
        // ~a & b | ~b & a is a bitwise XOR written out in full. That pattern and its other form,
        // (a | b) & (~a | ~b), appear throughout this block.
        int firstMask = ~-987102841 & firstSeed | ~firstSeed & 0xc52a0187;
        int firstShift = RandomSource2.nextInt2() ^ (~-928935413 & 0x76265c47 | ~1982225479 & 0xc8a1920b);
        int firstSalt = RandomSource3.nextInt3();
        firstText = ReflectionStrings.decodeShiftSum("", (short) (~firstMask & firstSalt | ~firstSalt & firstMask), (short) (RandomSource3.nextInt3() ^ firstShift));

        // Two constants XORed together fold to a fixed value, and the MersenneRandom call below
        // then mixes into it.
        int secondBase = 0x6517e7e6 ^ 0x6517b614;
        int secondShift = (0x75c7600d | 0x219a47fb) & (~1976000525 | ~563759099);
        int secondSeed = MersenneRandom.nextInt();
        short secondOffset = (short) (~secondBase & secondSeed | ~secondSeed & secondBase);
        short secondBias = (short) (MersenneRandom.nextInt() ^ (secondShift | 0x545d11ff) & (~secondShift | ~1415385599));
        int[] secondChars = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondLength = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            GlyphMapper mapper = GlyphMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            int shifted = secondOffset + secondLength;
            // (a & b) + (a | b) equals a + b, so the new code is code + secondOffset + index -
            // secondBias. Example: code 100, offset 10, index 2 and bias 3 give 109.
            secondChars[secondLength] = mapper.fromCode((shifted & code) + (shifted | code) - secondBias);
            // adds one to secondLength by carry propagation
            int carry = 1;
            // Each pass moves the carry one bit left until none is left. Example: 3 (binary 011)
            // becomes 4 after three passes.
            while (carry != 0) {
                int sum = secondLength ^ carry;
                carry = (secondLength & carry) << 1;
                secondLength = sum;
            }
        }
        secondText = new String(secondChars, 0, secondLength);

        int thirdSeed = SplitMixGenerator.nextInt();
        int thirdMask = ~1264070950 & thirdSeed | ~thirdSeed & 0x4b583126;
        int thirdShiftSeed = RuntimeState.initCachedValue();
        int thirdSalt = RuntimeState.initCachedValue();
        short thirdOffset = (short) (~thirdMask & thirdSalt | ~thirdSalt & thirdMask);
        short thirdBias = (short) (RuntimeState.initCachedValue() ^ (thirdShiftSeed | 0xd279757b) & (~thirdShiftSeed | ~-763792005));
        int[] thirdChars = new int["".length()];
        CodePointReader thirdReader = new CodePointReader("");
        int thirdLength = 0;
        while (thirdReader.hasNext()) {
            int codePoint = thirdReader.next();
            GlyphMapper mapper = GlyphMapper.forChar(codePoint);
            // The same identity makes this thirdOffset + thirdLength + code. A negative thirdBias
            // still works, because the carry is shifted out of the 32 bits and the loop ends.
            int sum = (thirdOffset & thirdLength) + (thirdOffset | thirdLength) + mapper.toCode(codePoint);
            // adds thirdBias to sum by carry propagation
            int carry = thirdBias;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            thirdChars[thirdLength] = mapper.fromCode(sum);
            // This adds one to the index by the (a & b) + (a | b) identity.
            thirdLength = (thirdLength & 1) + (thirdLength | 1);
        }
        thirdText = new String(thirdChars, 0, thirdLength);

        int fourthSeed = RandomSource2.nextInt2();
        int fourthMask = 0x6827b2d6 ^ 0x295fc55f;
        int fourthXor = (fourthSeed | fourthMask) & (~fourthSeed | ~fourthMask);
        int fourthSalt = RuntimeState.initCachedValue();
        // The single key is a RuntimeState value XORed with a RandomSource2 value that was first
        // XORed with a fixed mask.
        fourthText = TextScrambler.unscrambleText("", (short) (~fourthXor & fourthSalt | ~fourthSalt & fourthXor));

        int fifthSeed = RandomSource3.nextInt3();
        int fifthMask = 0x7c720ff1 ^ 0x5d1adca5;
        int fifthXor = (fifthSeed | fifthMask) & (~fifthSeed | ~fifthMask);
        int fifthSalt = SplitMixGenerator.nextInt();
        short fifthOffset = (short) (~fifthXor & fifthSalt | ~fifthSalt & fifthXor);
        int[] fifthChars = new int["".length()];
        CodePointReader fifthReader = new CodePointReader("");
        int fifthLength = 0;
        while (fifthReader.hasNext()) {
            int codePoint = fifthReader.next();
            GlyphMapper mapper = GlyphMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            // shift is the index XORed with fifthOffset, so each position is offset by its own
            // amount instead of one fixed amount.
            int shift = ~fifthLength & fifthOffset | ~fifthOffset & fifthLength;
            fifthChars[fifthLength] = mapper.fromCode((shift & code) + (shift | code));
            fifthLength = (fifthLength & 1) + (fifthLength | 1);
        }
        fifthText = new String(fifthChars, 0, fifthLength);

        int sixthSeed = RandomSource2.nextInt2();
        sixthText = ShiftTable.decodeWithAlt("", (short) (SeedGenerator.nextInt() ^ (sixthSeed | 0xbe879f73) & (~sixthSeed | ~-1098408077)));

        int seventhSeed = SeedGenerator.nextInt();
        int seventhMask = 0x525ed34d ^ 0x80e08acd;
        seventhText = ObfuscatedStrings3.decode("", (short) (SeedGenerator.nextInt() ^ (seventhSeed | seventhMask) & (~seventhSeed | ~seventhMask)));

        int eighthSeed = RandomSource2.nextInt2();
        int eighthMask = (0x537e61f4 | 0xedf9d389) & (~1400791540 | ~-302394487);
        int eighthXor = ~eighthMask & eighthSeed | ~eighthSeed & eighthMask;
        int eighthBase = 0x3c744e71 ^ 0x5b565b35;
        int eighthFactorMask = (eighthBase | 0x6722586e) & (~eighthBase | ~1730304110);
        int eighthSalt = SeedGenerator.nextInt();
        short eighthOffset = (short) (~eighthXor & eighthSalt | ~eighthSalt & eighthXor);
        int eighthFactorSalt = SeedGenerator.nextInt();
        short eighthFactor = (short) (~eighthFactorMask & eighthFactorSalt | ~eighthFactorSalt & eighthFactorMask);
        int[] eighthChars = new int["".length()];
        CodePointReader eighthReader = new CodePointReader("");
        int eighthLength = 0;
        while (eighthReader.hasNext()) {
            int codePoint = eighthReader.next();
            GlyphMapper mapper = GlyphMapper.forChar(codePoint);
            int code = mapper.toCode(codePoint);
            int step = eighthLength * eighthFactor;
            // Each code is reduced by eighthOffset XOR (index * eighthFactor), so at index 0 only
            // eighthOffset is taken off.
            eighthChars[eighthLength] = mapper.fromCode(code - (~eighthOffset & step | ~step & eighthOffset));
            eighthLength = (eighthLength & 1) + (eighthLength | 1);
        }
        eighthText = new String(eighthChars, 0, eighthLength);
    }
}
