package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class PackedLibLoader {
    public static int securityValue() {
        return RuntimeState.initCachedValue();
    }
}
