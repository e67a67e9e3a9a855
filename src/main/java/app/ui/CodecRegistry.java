package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class CodecRegistry {
    private final Codec codec;

    private CodecRegistry(Codec codec) {
        this.codec = codec;
    }

    public static CodecRegistry codecFor(int c) {
        return new CodecRegistry(Codec.codecFor(c));
    }

    public int decode(int i) {
        return codec.decode(i);
    }

    public int offsetOf(int c) {
        return codec.offsetOf(c);
    }
}
