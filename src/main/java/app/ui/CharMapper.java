/*
 * Wraps one Codec chosen by Codec.codecFor(c) and offers many names for two operations. Methods
 * taking an index i forward to codec.decode(i), and methods taking a character c forward to
 * codec.offsetOf(c). The five static factories differ only in name; each builds a new mapper for
 * the given int. The wrapper adds no state or checks, so results and any exceptions are the
 * Codec's.
 */
package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class CharMapper {
    /**
     * Final and set only by the private constructor, so a mapper always uses the codec it was
     * built with.
     */
    private final Codec codec;

    private CharMapper(Codec codec) {
        this.codec = codec;
    }

    public static CharMapper forChar(int c) {
        return new CharMapper(Codec.codecFor(c));
    }

    public static CharMapper forCode(int c) {
        return new CharMapper(Codec.codecFor(c));
    }

    public static CharMapper forCodePoint(int c) {
        return new CharMapper(Codec.codecFor(c));
    }

    /**
     * Same as of(c): a fresh mapper on every call.
     */
    public static CharMapper get(int c) {
        return new CharMapper(Codec.codecFor(c));
    }

    public static CharMapper of(int c) {
        return new CharMapper(Codec.codecFor(c));
    }

    /**
     * Index-to-character direction; charFor, charOf, fromIndex and toChar give the same result for
     * the same i.
     */
    public int charAt(int i) {
        return codec.decode(i);
    }

    public int charFor(int i) {
        return codec.decode(i);
    }

    public int charOf(int i) {
        return codec.decode(i);
    }

    public int codeOf(int c) {
        return codec.offsetOf(c);
    }

    /**
     * Goes through offsetOf, like codeOf, not through codec.decode.
     */
    public int decode(int c) {
        return codec.offsetOf(c);
    }

    public int decodePoint(int c) {
        return codec.offsetOf(c);
    }

    /**
     * Goes through codec.decode, like charAt, so encode(i) and fromIndex(i) agree.
     */
    public int encode(int i) {
        return codec.decode(i);
    }

    public int encodePoint(int i) {
        return codec.decode(i);
    }

    public int fromCode(int i) {
        return codec.decode(i);
    }

    public int fromIndex(int i) {
        return codec.decode(i);
    }

    public int fromInt(int i) {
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

    public int offsetOf(int c) {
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

    public int toInt(int c) {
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

    /**
     * write maps through codec.decode, while read below goes through offsetOf.
     */
    public int write(int i) {
        return codec.decode(i);
    }

    public int indexOf(int c) {
        return codec.offsetOf(c);
    }

    public int read(int c) {
        return codec.offsetOf(c);
    }
}
