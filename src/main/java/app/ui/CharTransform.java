/*
 * Wraps the Codec that Codec.codecFor picks for a character and passes every int method through to
 * it. Encode and the from* methods go to codec.decode, while read, decode and the to* methods go
 * to codec.offsetOf.
 */
package app.ui;

// Another name for the Codec, in the form its callers use: texts stay as given (not decoded).
public final class CharTransform {
    private final Codec codec;

    private CharTransform(Codec codec) {
        this.codec = codec;
    }

    /**
     * All three factories build a new wrapper the same way, so they differ only in name.
     */
    public static CharTransform forChar(int c) {
        return new CharTransform(Codec.codecFor(c));
    }

    public static CharTransform forCodePoint(int c) {
        return new CharTransform(Codec.codecFor(c));
    }

    public static CharTransform of(int c) {
        return new CharTransform(Codec.codecFor(c));
    }

    public int encode(int c) {
        return codec.decode(c);
    }

    public int fromCode(int c) {
        return codec.decode(c);
    }

    public int fromIndex(int c) {
        return codec.decode(c);
    }

    public int fromOffset(int c) {
        return codec.decode(c);
    }

    public int fromValue(int c) {
        return codec.decode(c);
    }

    public int read(int c) {
        return codec.offsetOf(c);
    }

    public int decode(int c) {
        return codec.offsetOf(c);
    }

    public int toCode(int c) {
        return codec.offsetOf(c);
    }

    public int toCodePoint(int c) {
        return codec.offsetOf(c);
    }

    public int toIndex(int c) {
        return codec.offsetOf(c);
    }

    public int toOffset(int c) {
        return codec.offsetOf(c);
    }

    public int toValue(int c) {
        return codec.offsetOf(c);
    }

    /**
     * Goes through fromValue, so write ends in codec.decode and gives the same result as encode.
     */
    public int write(int c) {
        return fromValue(c);
    }
}
