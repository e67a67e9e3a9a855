package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class TableSeed {
    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }

    public static int seed() {
        return RuntimeState.initCachedValue();
    }

    public static int value() {
        return RuntimeState.initCachedValue();
    }
}
