package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class NoiseProvider {
    public static int currentNoise() {
        return RuntimeState.initCachedValue();
    }

    public static int nextKey() {
        return RuntimeState.initCachedValue();
    }
}
