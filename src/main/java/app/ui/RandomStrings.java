package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class RandomStrings {
    public static int next() {
        return RuntimeState.initCachedValue();
    }
}
