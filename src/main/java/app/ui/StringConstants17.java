/*
 * Builds five string constants once, in the static initializer, by decoding stored text code point
 * by code point. Each decoder shifts every code point inside its Codec's range by keys taken from
 * runtime seed sources and by the character's position, and each constant uses a different key
 * formula; TERTIARY delegates to HashUtil.decodeString with two short keys.
 */
package app.ui;

public class StringConstants17 {

    public static final String PRIMARY;

    public static final String SECONDARY;

    public static final String TERTIARY;

    public static final String QUATERNARY;

    public static final String QUINARY;

    static {

        String announceText = "";
        int paramBase = 0x5c749700 ^ 0x5c74aed6;
        int randomByte = MersenneRandom.nextInt();
        int computedValue = randomByte ^ (0x0924c6de ^ 0xe796f52e);
        // Both keys are narrowed to short, so only their low 16 bits take part in the shift.
        short offsetLow = (short) (SlotStore.loadSeed32() ^ paramBase);
        short offsetHigh = (short) (SlotStore.loadSeed32() ^ computedValue);
        int index = 0;
        int[] codePoints = new int[announceText.length()];
        CharStream iterator = new CharStream(announceText);
        while (iterator.hasNext()) {
            int cp = iterator.nextChar();
            Codec codec = Codec.codecFor(cp);
            // Subtracts the low key plus the position and adds the high key, all measured as an
            // offset inside the Codec's range.
            int adjusted = codec.offsetOf(cp) - (offsetLow + index) + offsetHigh;
            codePoints[index++] = codec.decode(adjusted);
        }
        PRIMARY = new String(codePoints, 0, index);

        int bitPattern = RandomSource.probeIntSize() ^ 0xb9e3af7f;
        // (a | b) & ~(a & b) is the same as a ^ b, so maskB is the XOR of the two constants.
        int maskB = ((0x4fe7a9f4 | 0x5a94f176) & (~(0x4fe7a9f4 & 0x5a94f176)));
        short seed = (short) (MersenneRandom.nextInt() ^ bitPattern);
        short mixedSalt = (short) (MersenneRandom.nextInt() ^ (maskB ^ 0x157306be));
        String announceText1 = "";
        int index1 = 0;
        int[] codePoints1 = new int[announceText1.length()];
        CharStream iterator1 = new CharStream(announceText1);
        while (iterator1.hasNext()) {
            int cp = iterator1.nextChar();
            Codec codec = Codec.codecFor(cp);
            // Unlike PRIMARY, the position is added here and the salt subtracted.
            int adjusted1 = seed + index1 + codec.offsetOf(cp) - mixedSalt;
            codePoints1[index1] = codec.decode(adjusted1);
            // (x & 1) + (x | 1) equals x + 1 for every x, because (x & y) + (x | y) == x + y; for
            // example 2 gives 0 + 3 = 3.
            index1 = (index1 & 0x1) + (index1 | 0x1);
        }
        // index1 counts the decoded characters, so it is the valid length of codePoints1.
        SECONDARY = new String(codePoints1, 0, index1);

        String announceText2 = "";
        // Same XOR identity as maskB; the result is XORed again to form the second key.
        int bundleA = ((0x669d9acc | 0x5c8596ff) & (~(0x669d9acc & 0x5c8596ff)));
        int bundleCMixed = bundleA ^ 0xc5e7d552;
        short delta = (short) (RandomSource2.nextInt2() ^ (0x601765fe ^ 0x9fe8cdd2));
        int finalDelta = RandomSource2.nextInt2() ^ bundleCMixed;
        TERTIARY = HashUtil.decodeString(
                announceText2,
                delta,
                (short) finalDelta);

        String announceText3 = "";
        int paramUpper = SlotStore.loadSeed32() ^ 0xc52a3e02;
        short mixedShift = (short) (SlotStore.loadSeed32() ^ paramUpper);
        int index3 = 0;
        int[] codePoints3 = new int[announceText3.length()];
        CharStream iterator3 = new CharStream(announceText3);
        while (iterator3.hasNext()) {
            int cp = iterator3.nextChar();
            Codec codec = Codec.codecFor(cp);
            // Here the position is XORed into the key rather than added, so the shift does not
            // grow steadily along the string.
            int adjusted = codec.offsetOf(cp) - (mixedShift ^ index3);
            codePoints3[index3++] = codec.decode(adjusted);
        }
        QUATERNARY = new String(codePoints3, 0, index3);

        String announceText4 = "";
        int topExtra = 0x877c0b3 ^ 0xf7886d91;
        short paramB = (short) (RandomSource.probeIntSize() ^ topExtra);
        int index4 = 0;
        int[] codePoints4 = new int[announceText4.length()];
        CharStream iterator4 = new CharStream(announceText4);
        while (iterator4.hasNext()) {
            int cp = iterator4.nextChar();
            Codec codec = Codec.codecFor(cp);
            // The key XOR position is added to the offset, the opposite direction from the
            // subtracting decoders above.
            int adjusted = (index4 ^ paramB) + codec.offsetOf(cp);
            codePoints4[index4++] = codec.decode(adjusted);
        }
        QUINARY = new String(codePoints4, 0, index4);

    }

}
