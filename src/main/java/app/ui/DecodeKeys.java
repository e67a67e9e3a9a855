package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class DecodeKeys {
    public static final short[] KEYS = {0};

    public static final short[] TABLE = {0};

    public static final short[] values = {0};

    public static int baseKey() {
        return RuntimeState.initCachedValue();
    }
}
