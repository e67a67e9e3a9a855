/*
 * Wraps one Codec, picked for a character by Codec.codecFor, and offers it under many method
 * names. Each instance method passes its int straight to either codec.decode or codec.offsetOf.
 * The static String methods return their text argument as it is and never read the keys, so a null
 * text comes back as null.
 */
package app.ui;

// Another name for the string-hiding helper Codec, in the form its callers use.
public final class CharShifter {
    /**
     * This is the same array object as KeyTable.KEYS, not a copy, so a write to an element is seen
     * through both names.
     */
    public static final short[] KEYS = KeyTable.KEYS;

    private final Codec codec;

    private CharShifter(Codec codec) {
        this.codec = codec;
    }

    /**
     * The four factories are identical: each builds a new wrapper around Codec.codecFor(c).
     */
    public static CharShifter forChar(int c) {
        return new CharShifter(Codec.codecFor(c));
    }

    public static CharShifter forCode(int c) {
        return new CharShifter(Codec.codecFor(c));
    }

    public static CharShifter forCodePoint(int c) {
        return new CharShifter(Codec.codecFor(c));
    }

    public static CharShifter of(int c) {
        return new CharShifter(Codec.codecFor(c));
    }

    public int charOf(int i) {
        return codec.decode(i);
    }

    public int codeOf(int c) {
        return codec.offsetOf(c);
    }

    /**
     * Instance decode goes to codec.offsetOf, like codeOf and the to* methods. Encode, charOf and
     * the from* methods go to codec.decode instead.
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

    public int fromValue(int i) {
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

    // string-hiding helper forms its callers use (texts stay as given)
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKey(String text, Object... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, Object... keys) {
        return text;
    }

    public static String decodeWithSeed(String text, Object... keys) {
        return text;
    }

    public static String decodeWithStep(String text, Object... keys) {
        return text;
    }

    /**
     * The short-key forms behave like the Object-key forms above: the keys are never read.
     */
    public static String shift(String text, short... keys) {
        return text;
    }

    public static String shiftPair(String text, short... keys) {
        return text;
    }

    public static String shiftReversed(String text, short... keys) {
        return text;
    }

    public static String shiftWithKeys(String text, short... keys) {
        return text;
    }
}
