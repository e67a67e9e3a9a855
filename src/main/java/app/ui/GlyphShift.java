package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class GlyphShift {
    private final Codec codec;

    private GlyphShift(Codec codec) {
        this.codec = codec;
    }

    public static GlyphShift forCodePoint(int c) {
        return new GlyphShift(Codec.codecFor(c));
    }

    public int decode(int c) {
        return codec.offsetOf(c);
    }

    public int encode(int i) {
        return codec.decode(i);
    }
}
