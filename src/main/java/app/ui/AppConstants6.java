/*
 * Builds a fixed set of UI constants once, when the class is first loaded. It holds five small
 * integers, ten text values and a default URI. Each text value is produced either by a helper that
 * takes a source text and a short key, or by an inline loop that shifts each code point by an
 * offset. Every key or seed is a runtime call's result XORed with a constant, so the texts depend
 * on what those calls return during static initialization.
 */
package app.ui;

import android.net.Uri;

public final class AppConstants6 {

    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_THREE = 3;
    public static final int VALUE_FOUR = 4;
    public static final int VALUE_FIVE = 5;
    public static final String TEXT_1;
    public static final String TEXT_2;
    public static final String TEXT_3;
    public static final String TEXT_4;
    public static final String TEXT_5;
    public static final String TEXT_6;
    public static final String TEXT_7;
    public static final String TEXT_8;
    public static final String TEXT_9;
    public static final String TEXT_10;
    /**
     * Assigned last in the static block, so touching any field here also initializes
     * MediaEndpoints and copies its BASE_URI reference.
     */
    public static final Uri DEFAULT_URI;
    static {
        // The short cast keeps only the low 16 bits of the XOR; the key is sign-extended back to
        // int wherever it is used in arithmetic.
        TEXT_1 = IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff95d6));
        TEXT_2 = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xffffb2bd));
        // Each inline block below decodes its source text one code point at a time.
        short seed3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffff09);
        // Sized by the source's char count, which can only be equal to or larger than its code
        // point count, so the loop cannot overrun; i3 records how many slots were filled, and the
        // String is built from that count rather than the array length.
        int[] codes3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int i3 = 0;
        while (reader3.hasNext()) {
            int c = reader3.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(c);
            // The offset grows by one per code point, so position 0 subtracts seed3, position 2
            // subtracts seed3 + 2, and so on.
            codes3[i3] = codec.fromValue(codec.toValue(c) - (seed3 + i3));
            i3++;
        }
        TEXT_3 = new String(codes3, 0, i3);
        TEXT_4 = ObfuscatedStrings3.decodeWithAdjust("", (short) (MersenneRandom.nextInt() ^ 0x3358));
        // Two separate calls give the two seeds, so swapping these lines changes the result if the
        // call returns different values on each use.
        short seed5a = (short) (RuntimeState.initCachedValue() ^ 0xffffcb4e);
        short seed5b = (short) (RuntimeState.initCachedValue() ^ 0xffffcee1);
        int[] codes5 = new int["".length()];
        CodePointReader reader5 = new CodePointReader("");
        int i5 = 0;
        while (reader5.hasNext()) {
            int c = reader5.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(c);
            // Multiplication binds tighter than XOR, so the offset is (i5 * seed5b) ^ seed5a; at
            // position 0 it is just seed5a.
            codes5[i5] = codec.fromValue(codec.toValue(c) - (i5 * seed5b ^ seed5a));
            i5++;
        }
        TEXT_5 = new String(codes5, 0, i5);
        short key6 = (short) (RandomSource.probeIntSize() ^ 0xffffd36c);
        int[] codes6 = new int["".length()];
        CodePointReader reader6 = new CodePointReader("");
        int i6 = 0;
        while (reader6.hasNext()) {
            int c = reader6.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(c);
            // Unlike the loops above, this one adds rather than subtracts: three times key6 plus
            // the position.
            codes6[i6] = codec.fromValue(key6 + key6 + key6 + i6 + codec.toValue(c));
            i6++;
        }
        TEXT_6 = new String(codes6, 0, i6);
        TEXT_7 = ReflectionStrings.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0xffffd803));
        TEXT_8 = DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x198f));
        short seed8 = (short) (MersenneRandom.nextInt() ^ 0x6ed0);
        int[] codes8 = new int["".length()];
        CodePointReader reader8 = new CodePointReader("");
        int i8 = 0;
        while (reader8.hasNext()) {
            int c = reader8.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(c);
            // Adds seed8 plus the position, the additive counterpart of the loop that builds
            // TEXT_3.
            codes8[i8] = codec.fromValue(seed8 + i8 + codec.toValue(c));
            i8++;
        }
        TEXT_9 = new String(codes8, 0, i8);
        short seed10a = (short) (SplitMixGenerator.nextInt() ^ 0xffffbbd2);
        short seed10b = (short) (SplitMixGenerator.nextInt() ^ 0xffffda51);
        int[] codes10 = new int["".length()];
        CodePointReader reader10 = new CodePointReader("");
        int i10 = 0;
        while (reader10.hasNext()) {
            int c = reader10.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(c);
            // Adds (i10 * seed10b) ^ seed10a, the additive counterpart of the loop that builds
            // TEXT_5.
            codes10[i10] = codec.fromValue((i10 * seed10b ^ seed10a) + codec.toValue(c));
            i10++;
        }
        TEXT_10 = new String(codes10, 0, i10);
        DEFAULT_URI = MediaEndpoints.BASE_URI;
    }
}
