package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class NonceProvider {
    public static int get() {
        return RuntimeState.initCachedValue();
    }

    public static int getKey() {
        return RuntimeState.initCachedValue();
    }

    public static int getNonce() {
        return RuntimeState.initCachedValue();
    }
}
