package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class KeySchedule {
    public static final short[] values = {0};

    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }

    public static int nextKey() {
        return RuntimeState.initCachedValue();
    }
}
