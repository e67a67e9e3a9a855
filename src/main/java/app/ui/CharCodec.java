/*
 * Converts a character code to its offset from 2048 and back. Offsets are wrapped into a span of
 * 63488 values, so decoded codes land in 2048..65535. accepts decides whether a code belongs to
 * this codec, offsetOf and decode undo each other inside that range, and span reports its width.
 * Every other one-line instance method forwards to offsetOf or decode. Every static lookup returns
 * the shared defaultCodec cast to this class, and every static string method returns its text
 * unchanged.
 */
package app.ui;

/**
 * 单字符编码器
 */
public final class CharCodec extends Codec {
    public static final int CODE_UNIT_RANGE = 65536;
    public static final int SURROGATE_OFFSET = 2048;
    public static final int SURROGATE_MASK = 63488;

    /**
     * Unlike %, this never returns a negative result for a positive divisor. For example,
     * floorMod(-5, 63488) is 63483.
     */
    public static int floorMod(int value, int divisor) {
        int remainder = value % divisor;
        return remainder < 0 ? remainder + divisor : remainder;
    }

    @Override
    public boolean accepts(int c) {
        // Codes below 2048 are rejected at once. The upper bound is not fixed here but comes from
        // RangeSeed.
        if (c < SURROGATE_OFFSET) {
            return false;
        }
        int seed = RangeSeed.get();
        return c < (seed ^ 0xc52b31e0);
    }

    @Override
    public int offsetOf(int c) {
        // 用位运算把 c 加上 -2048
        int total = -2048;
        // Each pass keeps the carry-free sum in c and moves the shifted carries into total. The
        // loop ends when no carries remain, which gives ordinary two's-complement c - 2048: 2050
        // becomes 2 and 100 becomes -1948.
        while (total != 0) {
            int r = c ^ total;
            total = (c & total) << 1;
            c = r;
        }
        return c;
    }

    @Override
    public int span() {
        return SURROGATE_MASK;
    }

    @Override
    public int decode(int i) {
        // Any offset, including a negative one, is wrapped into 0..63487 before being shifted back
        // up. So decode(2) gives 2050 and decode(-1) gives 65535.
        return floorMod(i, SURROGATE_MASK) + SURROGATE_OFFSET;
    }

    // The forms that callers use for this helper.
    public int charOf(int c) {
        return decode(c);
    }

    public int charToInt(int c) {
        return offsetOf(c);
    }

    public int decodeChar(int c) {
        return offsetOf(c);
    }

    public static String decodeCharPairs(String text, short... keys) {
        return text;
    }

    public static String decodeChars(String text, short... keys) {
        return text;
    }

    public static String decodeOffset(String text, short... keys) {
        return text;
    }

    public static String decodeString(String text, short... keys) {
        return text;
    }

    /**
     * The argument is ignored; the shared codec is returned for any code.
     */
    public static CharCodec codecFor(int c) {
        return (CharCodec) defaultCodec;
    }

    public static CharCodec forChar(int c) {
        return (CharCodec) defaultCodec;
    }

    public static CharCodec forCode(int c) {
        return (CharCodec) defaultCodec;
    }

    public static CharCodec forCodePoint(int c) {
        return (CharCodec) defaultCodec;
    }

    public int fromKey(int c) {
        return decode(c);
    }

    public int fromOrdinal(int c) {
        return decode(c);
    }

    public int getOffset(int c) {
        return offsetOf(c);
    }

    public int getValue(int c) {
        return offsetOf(c);
    }

    public int indexOf(int c) {
        return offsetOf(c);
    }

    public static CharCodec of(int c) {
        return (CharCodec) defaultCodec;
    }

    public int ordinal(int c) {
        return offsetOf(c);
    }

    public int ordinalOf(int c) {
        return offsetOf(c);
    }

    public static String reveal(String text, short... keys) {
        return text;
    }

    public int stringCheck(int c) {
        return offsetOf(c);
    }

    public int toChar(int c) {
        return offsetOf(c);
    }

    public int toCodePoint(int c) {
        return offsetOf(c);
    }

    public int toKey(int c) {
        return offsetOf(c);
    }

    public int toOrdinal(int c) {
        return offsetOf(c);
    }

    public static String unmask(String text, short... keys) {
        return text;
    }

    public static String unscramble(String text, short... keys) {
        return text;
    }

    // The string-hiding form its callers use: the text stays as given (not decoded).
    public static String decode(String text, short... keys) {
        return text;
    }
}
