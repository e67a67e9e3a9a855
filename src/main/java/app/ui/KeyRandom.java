package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class KeyRandom {
    public static int get() {
        return RuntimeState.initCachedValue();
    }

    public static int nextInt2() {
        return RuntimeState.initCachedValue();
    }
}
