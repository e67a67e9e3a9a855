package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class CipherKey {
    public static final short[] TABLE = {0};

    public static final short[] VALUES = {0};

    public static int get() {
        return RuntimeState.initCachedValue();
    }

    public static int getLong() {
        return RuntimeState.initCachedValue();
    }

    public static int value() {
        return RuntimeState.initCachedValue();
    }

    public static String decode(String text, Object... keys) {
        return text;
    }
}
