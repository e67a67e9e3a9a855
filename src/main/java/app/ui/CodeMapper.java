package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class CodeMapper {
    private final Codec codec;

    private CodeMapper(Codec codec) {
        this.codec = codec;
    }

    public static CodeMapper forCode(int c) {
        return new CodeMapper(Codec.codecFor(c));
    }

    public int fromValue(int i) {
        return codec.decode(i);
    }

    public int toValue(int c) {
        return codec.offsetOf(c);
    }
}
