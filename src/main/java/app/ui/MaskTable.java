package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class MaskTable {
    public static final short[] KEYS = {0};

    public static final short[] MASK = {0};

    public static final short[] MASKS = {0};

    public static final short[] VALUES = {0};

    public static final short[] mask = {0};

    public static final short[] masks = {0};

    public static int get() {
        return RuntimeState.initCachedValue();
    }

    public static int mask() {
        return RuntimeState.initCachedValue();
    }

    public static int value() {
        return RuntimeState.initCachedValue();
    }

    public static String decode(String text, Object... keys) {
        return text;
    }
}
