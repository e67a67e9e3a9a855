package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class KeySeedSource {
    public static int currentSeed() {
        return RuntimeState.initCachedValue();
    }
}
