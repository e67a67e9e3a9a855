/*
 * Wraps one Codec chosen by Codec.codecFor and forwards every call to it. The three factories are
 * alike. Methods whose parameter is c go to offsetOf, and methods whose parameter is i go to the
 * codec's decode, whatever their names say.
 */
package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class GlyphMapper {
    private final Codec codec;

    private GlyphMapper(Codec codec) {
        this.codec = codec;
    }

    public static GlyphMapper forChar(int c) {
        return new GlyphMapper(Codec.codecFor(c));
    }

    public static GlyphMapper forCodePoint(int c) {
        return new GlyphMapper(Codec.codecFor(c));
    }

    public static GlyphMapper of(int c) {
        return new GlyphMapper(Codec.codecFor(c));
    }

    /**
     * charAt takes an index and returns the result of Codec.decode, not of offsetOf.
     */
    public int charAt(int i) {
        return codec.decode(i);
    }

    /**
     * Here decode maps through offsetOf, the reverse of what encode does.
     */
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

    public int fromOffset(int i) {
        return codec.decode(i);
    }

    public int fromOrdinal(int i) {
        return codec.decode(i);
    }

    public int fromValue(int i) {
        return codec.decode(i);
    }

    /**
     * indexOf is one more route to offsetOf.
     */
    public int indexOf(int c) {
        return codec.offsetOf(c);
    }

    public int toChar(int i) {
        return codec.decode(i);
    }

    public int toCode(int c) {
        return codec.offsetOf(c);
    }

    public int toIndex(int c) {
        return codec.offsetOf(c);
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
}
