/*
 * Wraps one Codec chosen by Codec.codecFor and forwards each call to it without any work of its
 * own. Every method taking c goes to the codec's offsetOf, and every method taking i goes to the
 * codec's decode.
 */
package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class GlyphCodec {
    private final Codec codec;

    private GlyphCodec(Codec codec) {
        this.codec = codec;
    }

    /**
     * forChar, forCode, forCodePoint and of are the same: each call builds a new wrapper around
     * Codec.codecFor(c).
     */
    public static GlyphCodec forChar(int c) {
        return new GlyphCodec(Codec.codecFor(c));
    }

    public static GlyphCodec forCode(int c) {
        return new GlyphCodec(Codec.codecFor(c));
    }

    public static GlyphCodec forCodePoint(int c) {
        return new GlyphCodec(Codec.codecFor(c));
    }

    public static GlyphCodec of(int c) {
        return new GlyphCodec(Codec.codecFor(c));
    }

    /**
     * Despite its name, this calls offsetOf, while encode below calls Codec.decode; keep the
     * pairing when adding methods.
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

    public int readValue(int c) {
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

    public int toValue(int c) {
        return codec.offsetOf(c);
    }

    public int writeValue(int i) {
        return codec.decode(i);
    }

    public int toOrdinal(int c) {
        return codec.offsetOf(c);
    }
}
