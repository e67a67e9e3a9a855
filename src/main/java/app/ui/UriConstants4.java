/*
 * Holds one base Uri, built once when the class is loaded.
 */
package app.ui;

import android.net.Uri;

public final class UriConstants4 extends UriContract {
    public static final Uri BASE_URI;

    static {
        short seedA = (short) (SplitMixGenerator.nextInt() ^ 0xffff91b1);
        short seedB = (short) (SplitMixGenerator.nextInt() ^ 0xffffd1ab);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int len = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            chars[len] = codec.decode(seedA + len + codec.offsetOf(ch) + seedB);
            len++;
        }
        // The string is parsed once in the static initializer; each character's codec offset has
        // seedA, its index and seedB added before it is mapped back.
        BASE_URI = Uri.parse(new String(chars, 0, len));
    }
}
