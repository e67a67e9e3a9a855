package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class KeyGenerator {
    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }
}
