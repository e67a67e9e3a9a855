/*
 * Holds three preference key strings that are computed once when the class loads, plus the
 * callback passed to each instance.
 */
package app.ui;

public class WidgetConstants {
    public static final String PREF_KEY_ORDER;

    public static final String PREF_KEY_FILTER;

    public static final String PREF_KEY_SORT;

    static {
        // Each key is decoded with a short formed from a generator value and a constant mask; the
        // OR-and-complement expressions reduce to seed XOR mask.
        int mask = RandomSource3.nextInt3() ^ (0x7f940588 | 0x91261189) & (~2140407176 | ~-1859776119);
        int seed = MersenneRandom.nextInt();
        PREF_KEY_ORDER = CryptoUtils.decodeStringA("", (short) (~mask & seed | ~seed & mask));
        int mask2 = (0x7b87d928 | 0x84783d4f) & (~2072500520 | ~-2072494769);
        int seed2 = RandomSource2.nextInt2();
        PREF_KEY_FILTER = ReflectionStrings.decodeXor("", (short) ((seed2 | mask2) & (~seed2 | ~mask2)));
        int mask3 = (0x48e9322 | 0xfb713724) & (~76452642 | ~-76466396);
        int seed3 = SplitMixGenerator.nextInt();
        PREF_KEY_SORT = DocFileUtils.decodeText("", (short) ((seed3 | mask3) & (~seed3 | ~mask3)));
    }

    public final StringConstants18 callback;

    public WidgetConstants(StringConstants18 callback) {
        this.callback = callback;
    }
}
