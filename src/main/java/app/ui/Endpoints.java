/*
 * Builds three constants once, in the static initializer, when the class is first loaded. Each
 * comes from a different routine: a helper call, a loop that subtracts a seed-based offset from
 * each code point, and a loop that subtracts a per-index key from the shared KeyTable before
 * Uri.parse.
 */
package app.ui;

import android.net.Uri;

public final class Endpoints implements UriSource {
    public static final String ENDPOINT_A;

    public static final String ENDPOINT_B;

    public static final Uri ENDPOINT_URI;

    static {
        ENDPOINT_A = DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x6f5e));

        // Decode the second value code point by code point
        short seed = (short) (RandomSource.probeIntSize() ^ 0xffff8cce);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The offset is three times the seed plus the index, so with seed s the third code
            // point loses 3s + 2.
            codes[count] = codec.fromCode(codec.toCode(codePoint) - (seed + seed + seed + count));
            count++;
        }
        ENDPOINT_B = new String(codes, 0, count);

        // Decode the URI text using the shared key table
        short base = (short) (RandomSource3.nextInt3() ^ 0x7adf);
        short step = (short) (RandomSource3.nextInt3() ^ 0x7723);
        int[] uriCodes = new int["".length()];
        CodePointReader uriReader = new CodePointReader("");
        int uriCount = 0;
        while (uriReader.hasNext()) {
            int codePoint = uriReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // ^ binds more loosely than * and +, so index i subtracts KEYS[i % length] ^ (i*step +
            // base); the key table wraps around once i reaches its length.
            uriCodes[uriCount] = codec.fromCode(codec.toCode(codePoint)
                    - (KeyTable.KEYS[uriCount % KeyTable.KEYS.length] ^ uriCount * step + base));
            uriCount++;
        }
        ENDPOINT_URI = Uri.parse(new String(uriCodes, 0, uriCount));
    }
}
