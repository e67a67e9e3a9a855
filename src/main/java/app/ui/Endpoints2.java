/*
 * Holds three URI constants: an authority name, a path name and a parsed content Uri. Each is
 * built once, during class initialisation, by decoding a string literal with 16-bit keys, and each
 * key is a runtime value XORed with a fixed mask.
 */
package app.ui;

import android.net.Uri;

public final class Endpoints2 implements UriSource {
    public static final String authorityName = ReflectionStrings.decodeXorSum("", (short)(RuntimeOffset.value() ^ 0xffffed9b), (short)(RuntimeOffset.value() ^ 0xffffec84));

    public static final String pathName;
    static {
        // Both keys are truncated to short, so only the low 16 bits of each XOR result take part
        // in decoding.
        short k = (short) (RuntimeState.initCachedValue() ^ 0xffff9eac);
        short p = (short) (RuntimeState.initCachedValue() ^ 0xffffea83);
        int[] chars = new int["".length()];
        CharStream it = new CharStream("");
        int offset = 0;
        while (it.hasNext()) {
            int c = it.nextChar();
            Codec codec = Codec.codecFor(c);
            int off = codec.offsetOf(c);
            // The decode input is shifted by the character's position: codec offset minus (k +
            // position) plus p. The same input character therefore decodes differently at
            // different positions.
            chars[offset] = codec.decode(off - (k + offset) + p);
            offset++;
        }
        pathName = new String(chars, 0, offset);
    }
    public static final Uri contentUri = Uri.parse(BundleParser.decodeText("", (short)(RuntimeOffset.value() ^ 0xfffff4da), (short)(RuntimeOffset.value() ^ 0xffffc9a4)));

}
