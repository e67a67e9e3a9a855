package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class Mapper {
    private final Codec codec;

    private Mapper(Codec codec) {
        this.codec = codec;
    }

    public static Mapper getMapper(int c) {
        return new Mapper(Codec.codecFor(c));
    }

    public int mapChar(int c) {
        return codec.offsetOf(c);
    }

    public int unmapChar(int i) {
        return codec.decode(i);
    }
}
