/*
 * Holds one Codec chosen by Codec.codecFor and forwards every call to it. Methods taking c go to
 * offsetOf and those taking i go to the codec's decode, so decode here calls offsetOf and encode
 * calls Codec.decode.
 */
package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class Glyph {
    private final Codec codec;

    private Glyph(Codec codec) {
        this.codec = codec;
    }

    public static Glyph of(int c) {
        return new Glyph(Codec.codecFor(c));
    }

    public int code(int c) {
        return codec.offsetOf(c);
    }

    public int decode(int c) {
        return codec.offsetOf(c);
    }

    public int encode(int i) {
        return codec.decode(i);
    }

    public int fromCode(int i) {
        return codec.decode(i);
    }

    public int fromIndex(int i) {
        return codec.decode(i);
    }

    public int toCode(int c) {
        return codec.offsetOf(c);
    }

    public int toIndex(int c) {
        return codec.offsetOf(c);
    }
}
