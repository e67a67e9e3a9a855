package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class SeedLoader {
    public static int loadSeed32() {
        return RuntimeState.initCachedValue();
    }
}
