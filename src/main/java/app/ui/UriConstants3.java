/*
 * Holds two strings and one Uri built once in a static block. Each string is made by shifting
 * every character's codec offset by a key from a seed source and the character's position; the Uri
 * is parsed from text produced by TextTransformer with two SeedProvider keys.
 */
package app.ui;

import android.net.Uri;

public final class UriConstants3 implements UriSource {
    public static final String secondaryText;
    public static final String primaryText;
    public static final Uri first;
    static {
        // Each character is shifted up by keyA plus its position, so later characters move
        // further.
        short keyA = (short) (SeedSource.nextInt() ^ 0xffffa056);
        int[] out = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int offset = 0;
        while (reader.hasNext()) {
            int point = reader.nextChar();
            CharCodec codec = CharCodec.codecFor(point);
            out[offset] = codec.decode(keyA + offset + codec.offsetOf(point));
            offset++;
        }
        primaryText = new String(out, 0, offset);


        short keyB = (short) (SeedGenerator.nextInt() ^ 0xffff8269);
        short keyC = (short) (SeedGenerator.nextInt() ^ 0xfffff7e5);
        out = new int["".length()];
        reader = new CodePointReader("");
        offset = 0;
        while (reader.hasNext()) {
            int point = reader.nextChar();
            CharCodec codec = CharCodec.codecFor(point);
            // Multiplication binds before ^, so the shift is (offset * keyC) ^ keyB; position 1
            // with keyC 4 and keyB 1 gives 5.
            out[offset] = codec.decode((offset * keyC ^ keyB) + codec.offsetOf(point));
            offset++;
        }
        secondaryText = new String(out, 0, offset);

        // Uri.parse runs once at class load; the resulting Uri is final and shared by all readers.
        first = Uri.parse(
                TextTransformer.transform(
                        "",
                        (short) (SeedProvider.loadSeed32() ^ 0xffffd19e),
                        (short) (SeedProvider.loadSeed32() ^ 0xfffff080)
                )
        );
    }
}
