package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class CipherFactory {
    private final Codec codec;

    private CipherFactory(Codec codec) {
        this.codec = codec;
    }

    public static CipherFactory codecFor(int c) {
        return new CipherFactory(Codec.codecFor(c));
    }

    public int decode(int i) {
        return codec.decode(i);
    }

    public int offsetOf(int c) {
        return codec.offsetOf(c);
    }
}
