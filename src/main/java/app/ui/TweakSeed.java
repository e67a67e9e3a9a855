package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class TweakSeed {
    public static int nextInt2() {
        return RuntimeState.initCachedValue();
    }

    public static int value() {
        return RuntimeState.initCachedValue();
    }
}
