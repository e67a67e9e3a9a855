package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class ServiceNameKey {
    public static int getKey() {
        return RuntimeState.initCachedValue();
    }
}
