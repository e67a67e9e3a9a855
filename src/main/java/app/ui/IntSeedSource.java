package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class IntSeedSource {
    public static int next() {
        return RuntimeState.initCachedValue();
    }
}
