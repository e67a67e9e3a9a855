/*
 * Wraps the Codec that Codec.codecFor picks for a character and exposes its two directions under
 * several names: every from* method goes to Codec.decode and every to* method goes to offsetOf.
 */
package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class CodePointMapper {
    private final Codec codec;

    private CodePointMapper(Codec codec) {
        this.codec = codec;
    }

    /**
     * forCodePoint and of do the same thing; each call makes a new wrapper around whatever
     * codecFor returns.
     */
    public static CodePointMapper forCodePoint(int c) {
        return new CodePointMapper(Codec.codecFor(c));
    }

    public static CodePointMapper of(int c) {
        return new CodePointMapper(Codec.codecFor(c));
    }

    public int fromIndex(int i) {
        return codec.decode(i);
    }

    public int fromOffset(int i) {
        return codec.decode(i);
    }

    public int fromOrdinal(int i) {
        return codec.decode(i);
    }

    public int fromValue(int i) {
        return codec.decode(i);
    }

    public int toOffset(int c) {
        return codec.offsetOf(c);
    }

    public int toOrdinal(int c) {
        return codec.offsetOf(c);
    }

    public int toValue(int c) {
        return codec.offsetOf(c);
    }

    public int toIndex(int c) {
        return codec.offsetOf(c);
    }
}
