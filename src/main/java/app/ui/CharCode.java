package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class CharCode {
    private final Codec codec;

    private CharCode(Codec codec) {
        this.codec = codec;
    }

    public static CharCode of(int c) {
        return new CharCode(Codec.codecFor(c));
    }

    public int charFor(int i) {
        return codec.decode(i);
    }

    public int codeOf(int c) {
        return codec.offsetOf(c);
    }
}
