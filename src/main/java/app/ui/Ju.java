package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class Ju {
    private final Codec codec;

    private Ju(Codec codec) {
        this.codec = codec;
    }

    public static Ju UU(int c) {
        return new Ju(Codec.codecFor(c));
    }

    public int Eqr(int c) {
        return codec.offsetOf(c);
    }

    public int mqr(int i) {
        return codec.decode(i);
    }
}
