package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class ExtendedIntegerCache {
    public static int init() {
        return RuntimeState.initCachedValue();
    }
}
