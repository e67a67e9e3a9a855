package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class GlyphShifter {
    private final Codec codec;

    private GlyphShifter(Codec codec) {
        this.codec = codec;
    }

    public static GlyphShifter of(int c) {
        return new GlyphShifter(Codec.codecFor(c));
    }

    public int encode(int i) {
        return codec.decode(i);
    }

    public int fromValue(int i) {
        return codec.decode(i);
    }

    public int toValue(int c) {
        return codec.offsetOf(c);
    }

    public int decode(int c) {
        return codec.offsetOf(c);
    }
}
