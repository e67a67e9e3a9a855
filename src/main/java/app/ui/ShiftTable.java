package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class ShiftTable {
    public static final short[] KEYS = {0};

    public static final short[] KEY_TABLE = {0};

    public static final short[] SHIFTS = {0};

    public static final short[] TABLE = {0};

    public static final short[] VALUES = {0};

    public static final short[] offsets = {0};

    public static int get() {
        return MersenneRandom.nextInt();
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeWithAlt(String text, Object... keys) {
        return text;
    }
}
