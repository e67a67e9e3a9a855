package app.ui;

/**
 * Abstract code-point codec with three shared instances: codecFor picks one for a code point, and
 * callers then run decode and offsetOf on it. The many one-line instance methods each forward to
 * decode or offsetOf, and the static of and for* helpers forward to codecFor, so every alias
 * behaves exactly as its target.
 */
public abstract class Codec {
    /**
     * codecFor only ever hands out these three instances, created once when the class loads; it
     * never creates new ones.
     */
    public static final Codec paddedCodec = new ModularCodec();
    public static final Codec defaultCodec = new CharCodec();
    public static final Codec maskedCodec = new CharCodec2();

    public abstract boolean accepts(int i);

    public abstract int decode(int i);

    public abstract int span();

    public abstract int offsetOf(int i);

    // Picks the codec for a code point by its bits.
    public static Codec codecFor(int i) {
        // Zero returns before MersenneRandom is read, so a zero input consumes no random value.
        if (i == 0) {
            return defaultCodec;
        }
        // The mask is a fresh MersenneRandom value XORed with a constant, and any bit it shares
        // with i selects maskedCodec, so the same i can get different codecs on different calls.
        if (((MersenneRandom.nextInt() ^ 0xeeb298d5) & i) != 0) {
            return maskedCodec;
        }
        // i + 1920 - (i | 1920) equals i & 1920, since a + b = (a | b) + (a & b); it is nonzero
        // when i has any bit of 1920 set. Example, if the mask test did not match: i = 1024 gives
        // defaultCodec, while i = 65 gives 0 and falls through to paddedCodec.
        if (i + 1920 - (i | 1920) != 0) {
            return defaultCodec;
        }
        return paddedCodec;
    }

    // The forms that callers use for this helper.
    public int charFor(int c) {
        return decode(c);
    }

    public int charToValue(int c) {
        return offsetOf(c);
    }

    public int codeOf(int c) {
        return offsetOf(c);
    }

    /**
     * current and keyCode both return RuntimeState.initCachedValue() unchanged.
     */
    public static int current() {
        return RuntimeState.initCachedValue();
    }

    public static String decodeXor(String text, short... keys) {
        return text;
    }

    public int decryptChar(int c) {
        return offsetOf(c);
    }

    public int encode(int c) {
        return decode(c);
    }

    public int encryptChar(int c) {
        return decode(c);
    }

    public static Codec forChar(int c) {
        return codecFor(c);
    }

    public static Codec forCharacter(int c) {
        return codecFor(c);
    }

    public static Codec forCodePoint(int c) {
        return codecFor(c);
    }

    public static Codec forInt(int c) {
        return codecFor(c);
    }

    public int fromCode(int c) {
        return decode(c);
    }

    public int fromIndex(int c) {
        return decode(c);
    }

    public int fromInt(int c) {
        return decode(c);
    }

    public int fromOffset(int c) {
        return decode(c);
    }

    public int fromValue(int c) {
        return decode(c);
    }

    public static int keyCode() {
        return RuntimeState.initCachedValue();
    }

    public static Codec of(int c) {
        return codecFor(c);
    }

    public int read(int c) {
        return offsetOf(c);
    }

    public int scanInt(int c) {
        return offsetOf(c);
    }

    public int toCode(int c) {
        return offsetOf(c);
    }

    public int toIndex(int c) {
        return offsetOf(c);
    }

    public int toInt(int c) {
        return offsetOf(c);
    }

    public int toOffset(int c) {
        return offsetOf(c);
    }

    public int toValue(int c) {
        return offsetOf(c);
    }

    public int valueOf(int c) {
        return offsetOf(c);
    }

    public int codepoint(int c) {
        return offsetOf(c);
    }

    public int decodeUsingKey(int i) {
        return decode(i);
    }

    /**
     * KEY holds the same array reference as KeyTable.table, so a change to an element through
     * either name is seen through both.
     */
    public static final short[] KEY = KeyTable.table;

    public int charOf(int c) {
        return decode(c);
    }

    public int toChar(int c) {
        return decode(c);
    }

    public int valueToChar(int c) {
        return decode(c);
    }

    public int toCodePoint(int c) {
        return decode(c);
    }

    public int write(int c) {
        return decode(c);
    }

    public int character(int c) {
        return decode(c);
    }

    public int intToChar(int c) {
        return decode(c);
    }

    public int charAt(int c) {
        return decode(c);
    }

    public int codePointOf(int c) {
        return decode(c);
    }

    public int encodeChar(int c) {
        return decode(c);
    }

    // The string-hiding form its callers use: the text stays as given (not decoded).
    public static String decode(String text, short... keys) {
        return text;
    }
}
