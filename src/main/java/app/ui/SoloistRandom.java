package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class SoloistRandom {
    public static int nextInt4() {
        return RuntimeState.initCachedValue();
    }
}
