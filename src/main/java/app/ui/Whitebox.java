package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class Whitebox {
    private final Codec codec;

    private Whitebox(Codec codec) {
        this.codec = codec;
    }

    public static Whitebox codecFor(int c) {
        return new Whitebox(Codec.codecFor(c));
    }

    public int decode(int i) {
        return codec.decode(i);
    }

    public int offsetOf(int c) {
        return codec.offsetOf(c);
    }
}
