/*
 * Holds one Uri constant, built once when the class is initialized. Its text is assembled code
 * point by code point with seed-based offsets.
 */
package app.ui;

import android.net.Uri;

public final class UriConstants9 implements UriSource {
    public static final Uri BASE_URI;

    static {
        short seed = (short) (MersenneRandom.nextInt() ^ 0x5e29);
        short step = (short) (MersenneRandom.nextInt() ^ 0x56d0);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            CharCodec codec = CharCodec.forCodePoint(cp);
            int decoded = codec.toValue(cp);
            codes[n] = codec.fromValue((KeyTable.VALUES[n % KeyTable.VALUES.length] ^ seed + seed + n * step) + decoded);
            n++;
        }
        // Uri.parse does not validate its input, so a malformed string still yields a Uri object.
        BASE_URI = Uri.parse(new String(codes, 0, n));
    }
}
