package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class Instance {
    public static int getCachedValue() {
        return RuntimeState.initCachedValue();
    }
}
