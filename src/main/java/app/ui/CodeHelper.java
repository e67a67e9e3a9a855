package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class CodeHelper {
    private final Codec codec;

    private CodeHelper(Codec codec) {
        this.codec = codec;
    }

    public static CodeHelper forChar(int c) {
        return new CodeHelper(Codec.codecFor(c));
    }

    public int codePointAt(int c) {
        return codec.offsetOf(c);
    }

    public int fromCodePoint(int i) {
        return codec.decode(i);
    }
}
