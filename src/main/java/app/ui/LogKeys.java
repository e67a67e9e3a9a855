package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class LogKeys {
    public static int key() {
        return RuntimeState.initCachedValue();
    }
}
