/*
 * Wraps the Codec that Codec.codecFor picks for a character and exposes its two directions under
 * several names. Here decode, toCode, toValue and toIndex all go to offsetOf, while encode and the
 * from* methods go to Codec.decode.
 */
package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class CodePointCodec {
    private final Codec codec;

    private CodePointCodec(Codec codec) {
        this.codec = codec;
    }

    /**
     * forCodePoint and of are the same factory; each call builds a new wrapper.
     */
    public static CodePointCodec forCodePoint(int c) {
        return new CodePointCodec(Codec.codecFor(c));
    }

    public static CodePointCodec of(int c) {
        return new CodePointCodec(Codec.codecFor(c));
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

    public int fromValue(int i) {
        return codec.decode(i);
    }

    public int toCode(int c) {
        return codec.offsetOf(c);
    }

    public int toValue(int c) {
        return codec.offsetOf(c);
    }

    public int toIndex(int c) {
        return codec.offsetOf(c);
    }
}
