/*
 * Wraps one Codec chosen by Codec.codecFor and forwards each call to it. Methods taking c reach
 * offsetOf, and methods taking i reach the codec's decode; the three factories behave alike.
 */
package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class GlyphMap {
    private final Codec codec;

    private GlyphMap(Codec codec) {
        this.codec = codec;
    }

    public static GlyphMap forChar(int c) {
        return new GlyphMap(Codec.codecFor(c));
    }

    public static GlyphMap forCodePoint(int c) {
        return new GlyphMap(Codec.codecFor(c));
    }

    public static GlyphMap of(int c) {
        return new GlyphMap(Codec.codecFor(c));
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

    /**
     * Unlike the other to- methods, this one takes an index and goes to Codec.decode.
     */
    public int toCodePoint(int i) {
        return codec.decode(i);
    }

    public int toIndex(int c) {
        return codec.offsetOf(c);
    }

    public int toValue(int c) {
        return codec.offsetOf(c);
    }
}
