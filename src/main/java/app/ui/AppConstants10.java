/*
 * Holds string constants that are built once at class initialization, plus a Uri and three integer
 * modes. Each string comes from its own static block, which feeds a literal and one or two shorts
 * through a helper or an inline loop. Each short is a pseudo-random source's output XORed with a
 * fixed constant. The blocks run in source order, so that order fixes which value each call draws
 * from a shared source.
 */
package app.ui;

import android.net.Uri;

public final class AppConstants10 {
    public static final String TAG_PRIMARY;

    static {
        int key = MersenneRandom.nextInt() ^ 0x2a8a;
        int key2 = MersenneRandom.nextInt() ^ 0x6a85;
        String encoded = "";
        TAG_PRIMARY = BundleParser.decodeChars(encoded, (short) key, (short) key2);
    }
    public static final String TAG_SECONDARY;

    static {
        int key = RandomSource3.nextInt3() ^ 0x4f32;
        int key2 = RandomSource3.nextInt3() ^ 0x450c;
        String encoded = "";
        TAG_SECONDARY = BufferAndMathUtils.transformText(encoded, (short) key, (short) key2);
    }
    public static final String TAG_TERTIARY;

    static {
        int key = SplitMixGenerator.nextInt() ^ 0xffffa34a;
        int key2 = SplitMixGenerator.nextInt() ^ 0xffffefd6;
        String encoded = "";
        TAG_TERTIARY = CryptoUtils.decodeStringB(encoded, (short) key, (short) key2);
    }
    public static final String TAG_QUATERNARY;

    static {
        int step = SeedGenerator.nextInt() ^ 0x6ed2;
        String encoded = "";
        TAG_QUATERNARY = DocFileUtils.decodeLabel(encoded, (short) step);
    }
    public static final String PATH_SEGMENT;

    static {
        short step = (short) (RandomSource2.nextInt2() ^ 0xffff965c);
        String encoded = "";
        // The array has one slot per UTF-16 unit, and idx counts code points, so only the first
        // idx slots are passed to new String.
        int[] chars = new int[encoded.length()];
        Decoder state = new Decoder(encoded);
        int idx = 0;
        while (state.hasNext()) {
            int codepoint = state.nextChar();
            KeyDecoder d = KeyDecoder.keyFor(codepoint);
            // Each code point's KeyDecoder offset is reduced by three times step plus the
            // position; at idx 2 that is 3*step + 2. The short is promoted to int, so the sum does
            // not wrap at the short range.
            int decoded = d.decode(d.offsetOf(codepoint) - (step + step + step + idx));
            chars[idx] = decoded; idx++;
        }
        PATH_SEGMENT = new String(chars, 0, idx);
    }
    public static final String PATH_SUFFIX;
    public static final Uri BASE_URI;

    static {
        short base = (short) (RandomSource3.nextInt3() ^ 0x4eee);
        short mod = (short) (RandomSource3.nextInt3() ^ 0x4d91);
        String encoded = "";
        int[] chars = new int[encoded.length()];
        Decoder state = new Decoder(encoded);
        int idx = 0;
        while (state.hasNext()) {
            int codepoint = state.nextChar();
            KeyDecoder d = KeyDecoder.keyFor(codepoint);
            // The shift here changes with the position: the KeyTable entry at idx modulo the table
            // length, XORed with idx*mod + base. The table therefore repeats cyclically for long
            // inputs.
            int decoded = d.decode(d.offsetOf(codepoint) - (KeyTable.table[idx % KeyTable.table.length] ^ (idx * mod + base)));
            chars[idx] = decoded; idx++;
        }
        PATH_SUFFIX = new String(chars, 0, idx);
        // BASE_URI is taken from MediaEndpoints, not built from PATH_SEGMENT or PATH_SUFFIX.
        BASE_URI = MediaEndpoints.uriEndpoint06;
    }

    public static final int MODE_ONE       = 1;
    public static final int MODE_TWO       = 2;
    public static final int MODE_THREE     = 3;
}
