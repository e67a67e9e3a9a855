/*
 * Holds six class-wide name strings, each decoded once in the static initializer and fixed after
 * class loading. Each source string is decoded with its own short key, made by XORing a runtime
 * seed source (RuntimeState, RandomSource, RandomSource2, RandomSource3, SeedGenerator or
 * SplitMixGenerator) with constant masks. Four names are decoded inline code point by code point
 * through CodePointIterator and Codec; the third and fourth go to LabelDecoder and SymbolDecoder.
 * An instance only carries its StringConstants4 owner.
 */
package app.ui;

public class ReflectionNames {

    public static final String primaryName;
    public static final String secondaryName;
    public static final String tertiaryName;
    public static final String quaternaryName;
    public static final String quinaryName;
    public static final String senaryName;

    public final StringConstants4 owner;

    public ReflectionNames(StringConstants4 owner) {
        this.owner = owner;
    }

    static {
        int seed = RuntimeState.initCachedValue();
        // ~763801264 & seed | ~seed & 0x2d86aeb0 is seed XOR 0x2d86aeb0 written with and/or/not,
        // because 763801264 equals 0x2d86aeb0; that result is XORed with RandomSource3.nextInt3()
        // and truncated to 16 bits.
        short key = (short) (RandomSource3.nextInt3() ^ (~763801264 & seed | ~seed & 0x2d86aeb0));
        // The array is sized to the source's char count; a code point uses one or two chars, so
        // the index can never exceed it.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            Codec codec = Codec.codecFor(codePoint);
            int value = codec.codepoint(codePoint);
            // The two carry loops below each add key into tripled (sum XOR, carry AND shifted
            // left), so tripled ends as 3*key; for example, key 5 gives 15.
            int tripled = key;
            int carry = key;
            while (carry != 0) {
                int sum = tripled ^ carry;
                carry = (tripled & carry) << 1;
                tripled = sum;
            }
            int secondCarry = key;
            while (secondCarry != 0) {
                int sum = tripled ^ secondCarry;
                secondCarry = (tripled & secondCarry) << 1;
                tripled = sum;
            }
            // (tripled & index) + (tripled | index) equals tripled + index, so each value becomes
            // value + 3*key + index; with key 5 at index 2, 17 is added.
            codePoints[index] = codec.decodeUsingKey((tripled & index) + (tripled | index) + value);
            index++;
        }
        primaryName = new String(codePoints, 0, index);

        int secondMask = 0x74ea49ff ^ 0x6c9274c ^ 0x8ddc80f2;
        int secondSeed = RandomSource.probeIntSize();
        // The key is secondSeed XOR secondMask, again written with and/or/not, and is truncated to
        // a short.
        short secondKey = (short) (~secondMask & secondSeed | ~secondSeed & secondMask);
        int[] secondCodePoints = new int["".length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondIndex = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.nextCodePoint();
            Codec codec = Codec.codecFor(codePoint);
            // Addition binds tighter than XOR, so this subtracts the KeyTable entry at index mod
            // table length XORed with key + index; the modulo wraps the table for long inputs.
            secondCodePoints[secondIndex] = codec.decodeUsingKey(codec.codepoint(codePoint)
                    - (KeyTable.table[secondIndex % KeyTable.table.length] ^ (secondKey & secondIndex) + (secondKey | secondIndex)));
            secondIndex++;
        }
        secondaryName = new String(secondCodePoints, 0, secondIndex);

        int thirdMask = (0x5dbd678 | 0xfa2443bd) & (~98293368 | ~-98286659);
        int thirdSeed = RandomSource.probeIntSize();
        // The short key is thirdSeed XOR thirdMask; LabelDecoder does the decoding with it.
        tertiaryName = LabelDecoder.decodeLabel("", (short) (~thirdMask & thirdSeed | ~thirdSeed & thirdMask));

        int fourthMask = MaskSource.nextMask() ^ 0xeeb25158;
        int fourthSeed = SeedGenerator.nextInt();
        // (a | b) & (~a | ~b) is a XOR b, so SymbolDecoder receives fourthSeed XOR fourthMask as
        // its key.
        quaternaryName = SymbolDecoder.decodeSymbol("", (short) ((fourthSeed | fourthMask) & (~fourthSeed | ~fourthMask)));

        int fifthMask = (0x181e12f5 | 0x5c74c856) & (~404624117 | ~1551157334);
        short fifthKey = (short) (SeedGenerator.nextInt() ^ (0x5592cfc9 | 0x5592bb5f) & (~1435684809 | ~1435679583));
        short fifthStep = (short) (SeedGenerator.nextInt() ^ (~1147850647 & fifthMask | ~fifthMask & 0x446acf97));
        int[] fifthCodePoints = new int["".length()];
        CodePointIterator fifthIterator = new CodePointIterator("");
        int fifthIndex = 0;
        while (fifthIterator.hasNext()) {
            int codePoint = fifthIterator.nextCodePoint();
            Codec codec = Codec.codecFor(codePoint);
            int value = codec.codepoint(codePoint);
            // Multiplication binds tighter than XOR, so shift is index*fifthStep XOR fifthKey, and
            // (shift & value) + (shift | value) is shift + value.
            int shift = fifthIndex * fifthStep ^ fifthKey;
            fifthCodePoints[fifthIndex] = codec.decodeUsingKey((shift & value) + (shift | value));
            // (i & 1) + (i | 1) equals i + 1, so the index advances by one.
            fifthIndex = (fifthIndex & 1) + (fifthIndex | 1);
        }
        quinaryName = new String(fifthCodePoints, 0, fifthIndex);

        int sixthMask = 0x71141615 ^ 0x8eebf195;
        int sixthSeed = SplitMixGenerator.nextInt();
        int sixthOffsetMask = (0x82f101d | 0x4377604f) & (~137302045 | ~1131896911);
        // sixthOffsetBase is sixthSeed XOR sixthOffsetMask; the key and the offset each XOR a
        // separate RandomSource2.nextInt2() result with their mask.
        int sixthOffsetBase = ~sixthOffsetMask & sixthSeed | ~sixthSeed & sixthOffsetMask;
        int keySeed = RandomSource2.nextInt2();
        short sixthKey = (short) ((keySeed | sixthMask) & (~keySeed | ~sixthMask));
        int offsetSeed = RandomSource2.nextInt2();
        short sixthOffset = (short) (~sixthOffsetBase & offsetSeed | ~offsetSeed & sixthOffsetBase);
        int[] sixthCodePoints = new int["".length()];
        CodePointIterator sixthIterator = new CodePointIterator("");
        int sixthIndex = 0;
        while (sixthIterator.hasNext()) {
            int codePoint = sixthIterator.nextCodePoint();
            Codec codec = Codec.codecFor(codePoint);
            // Each value loses key + index and then the fixed offset; for example, key 4 and
            // offset 1 at index 3 subtract 8.
            sixthCodePoints[sixthIndex] = codec.decodeUsingKey(codec.codepoint(codePoint)
                    - ((sixthKey & sixthIndex) + (sixthKey | sixthIndex)) - sixthOffset);
            // index + 1 via carry addition
            int increment = 1;
            while (increment != 0) {
                int sum = sixthIndex ^ increment;
                increment = (sixthIndex & increment) << 1;
                sixthIndex = sum;
            }
        }
        // Only the filled slots are used, one per code point read.
        senaryName = new String(sixthCodePoints, 0, sixthIndex);
    }
}
