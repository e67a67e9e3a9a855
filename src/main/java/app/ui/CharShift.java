/*
 * Wraps one Codec from Codec.codecFor(c). fromIndex, fromOffset, fromValue and apply(int) forward
 * to codec.decode, while toIndex, toOffset and toValue forward to codec.offsetOf. Its static
 * String methods return the text unchanged.
 */
package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class CharShift {
    private final Codec codec;

    private CharShift(Codec codec) {
        this.codec = codec;
    }

    public static CharShift forChar(int c) {
        return new CharShift(Codec.codecFor(c));
    }

    public static CharShift of(int c) {
        return new CharShift(Codec.codecFor(c));
    }

    /**
     * The int overload uses the codec; the static String overload below ignores its keys and
     * returns the text as given.
     */
    public int apply(int i) {
        return codec.decode(i);
    }

    public static String apply(String text, Object... keys) {
        return text;
    }

    public int fromIndex(int i) {
        return codec.decode(i);
    }

    public int fromOffset(int i) {
        return codec.decode(i);
    }

    public int fromValue(int i) {
        return codec.decode(i);
    }

    public int toIndex(int c) {
        return codec.offsetOf(c);
    }

    public int toOffset(int c) {
        return codec.offsetOf(c);
    }

    // string-hiding helper forms its callers use (texts stay as given)
    public static String shift(String text, Object... keys) {
        return text;
    }

    /**
     * Takes short keys instead of Object keys but likewise returns the text unchanged.
     */
    public static String revert(String text, short... keys) {
        return text;
    }

    public int toValue(int c) {
        return codec.offsetOf(c);
    }
}
