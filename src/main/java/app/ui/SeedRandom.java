package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class SeedRandom {
    public static int nextSeed() {
        return RuntimeState.initCachedValue();
    }
}
