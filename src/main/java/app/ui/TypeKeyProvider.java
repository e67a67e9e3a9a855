package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class TypeKeyProvider {
    public static int initCachedValue() {
        return RuntimeState.initCachedValue();
    }
}
