/*
 * Serves two uses: static text methods that each return their first argument unchanged, and
 * instances that wrap a Codec chosen by keyFor. An instance forwards decode and offsetOf straight
 * to that Codec, so its results are whatever Codec gives for the same int. keyFor is the only way
 * to get an instance, because the constructor is private.
 */
package app.ui;

// Another name for the Codec, in the form its callers use: texts stay as given (not decoded).
public final class KeyDecoder {
    /**
     * Set once by the constructor and never replaced, so an instance always answers with the Codec
     * that keyFor picked for its code.
     */
    private final Codec codec;

    private KeyDecoder(Codec codec) {
        this.codec = codec;
    }

    public static final short[] KEY = {0};

    /**
     * None of the static text methods from here on reads keys, so passing no keys, many keys or a
     * null array gives the same result.
     */
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAlt(String text, Object... keys) {
        return text;
    }

    public static String decodeChars(String text, Object... keys) {
        return text;
    }

    public static String decodeField(String text, Object... keys) {
        return text;
    }

    public static String decodeJsonKey(String text, Object... keys) {
        return text;
    }

    public static String decodeKey(String text, Object... keys) {
        return text;
    }

    public static String decodeKeyAlt(String text, Object... keys) {
        return text;
    }

    public static String decodeKeyPair(String text, Object... keys) {
        return text;
    }

    public static String decodeKeyed(String text, Object... keys) {
        return text;
    }

    public static String decodeLabel(String text, Object... keys) {
        return text;
    }

    public static String decodeMasked(String text, Object... keys) {
        return text;
    }

    public static String decodeMixed(String text, Object... keys) {
        return text;
    }

    public static String decodeName(String text, Object... keys) {
        return text;
    }

    public static String decodeNodeName(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    public static String decodePattern(String text, Object... keys) {
        return text;
    }

    public static String decodeReversed(String text, Object... keys) {
        return text;
    }

    public static String decodeShifted(String text, Object... keys) {
        return text;
    }

    public static String decodeSingle(String text, Object... keys) {
        return text;
    }

    public static String decodeStepped(String text, Object... keys) {
        return text;
    }

    public static String decodeString(String text, Object... keys) {
        return text;
    }

    public static String decodeStringA(String text, Object... keys) {
        return text;
    }

    public static String decodeStringB(String text, Object... keys) {
        return text;
    }

    public static String decodeText(String text, Object... keys) {
        return text;
    }

    public static String decodeValue(String text, Object... keys) {
        return text;
    }

    public static String decodeVigenere1(String text, Object... keys) {
        return text;
    }

    public static String decodeWithAdjust(String text, Object... keys) {
        return text;
    }

    public static String decodeWithIndex(String text, Object... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, Object... keys) {
        return text;
    }

    public static String decodeWithMask(String text, Object... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, Object... keys) {
        return text;
    }

    public static String decodeWithShift(String text, Object... keys) {
        return text;
    }

    public static String decodeXorSum(String text, Object... keys) {
        return text;
    }

    public static String restore(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }

    public static String unscramble(String text, Object... keys) {
        return text;
    }

    /**
     * Makes a new wrapper on every call, so two calls with the same code give two distinct
     * KeyDecoder objects.
     */
    public static KeyDecoder keyFor(int c) {
        return new KeyDecoder(Codec.codecFor(c));
    }

    /**
     * This is the instance overload: an int argument selects it, while a String argument selects
     * the static text method of the same name.
     */
    public int decode(int c) {
        return codec.decode(c);
    }

    /**
     * Forwards to the wrapped Codec with no check or change of its own.
     */
    public int offsetOf(int c) {
        return codec.offsetOf(c);
    }
}
