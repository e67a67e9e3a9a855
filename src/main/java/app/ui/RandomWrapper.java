package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class RandomWrapper {
    public static int readInt() {
        return RuntimeState.initCachedValue();
    }

    public static long readLong() {
        return RuntimeState.initCachedValue();
    }
}
