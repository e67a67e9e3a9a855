package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class CharTransformer {
    private final Codec codec;

    private CharTransformer(Codec codec) {
        this.codec = codec;
    }

    public static CharTransformer forCodePoint(int c) {
        return new CharTransformer(Codec.codecFor(c));
    }

    public int decode(int c) {
        return codec.offsetOf(c);
    }

    public int encode(int i) {
        return codec.decode(i);
    }
}
