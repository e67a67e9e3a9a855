/*
 * Holds shared static settings: a mutable label and enabled flag, fixed integer codes 9 through 19
 * except 13, and a text string computed once when the class loads.
 */
package app.ui;

public class Config2 {
    public static String label = "";
    public static final String text;
    public static boolean enabled = true;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
    public static final int CODE_11 = 11;
    public static final int CODE_17 = 17;
    public static final int CODE_09 = 9;
    public static final int CODE_12 = 12;
    public static final int CODE_10 = 10;
    public static final int CODE_18 = 18;
    public static final int CODE_19 = 19;
    public static final int CODE_14 = 14;

    static {
        // The seed mixes a ShiftSource value with a constant, so text depends on that source's
        // state when the class is initialised.
        short seed = (short)(ShiftSource.nextInt() ^ 0x2801);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            // Each code point moves down within its GlyphCodec range by three times the seed plus
            // its index, so equal characters at different positions map differently.
            codePoints[count] = codec.fromOffset(codec.toOffset(codePoint) - (seed + seed + seed + count));
            count++;
        }
        text = new String(codePoints, 0, count);
    }
}
