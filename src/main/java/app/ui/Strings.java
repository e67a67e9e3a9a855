/*
 * Builds one label string in getLabel's single case and offers decode, which returns its text
 * argument unchanged without reading keys.
 */
package app.ui;

public class Strings {
    public static Object getLabel(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                short seed = (short)(RandomSource2.nextInt2() ^ 0xFFFF8967);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Each offset is raised by the seed XORed with the index. At index 0 this adds
                    // the seed itself, and at index 1 it adds the seed with its lowest bit
                    // flipped.
                    codePoints[count] = codec.fromOffset((seed ^ count) + codec.toOffset(codePoint));
                    count++;
                }
                return new String(codePoints, 0, count);
            }
            default:
                return null;
        }
    }

    public static String decode(String text, short... keys) {
        return text;
    }
}
