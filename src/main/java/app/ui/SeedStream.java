package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class SeedStream {
    public static int getFixedSeed() {
        return RuntimeState.initCachedValue();
    }
}
