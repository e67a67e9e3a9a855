package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class XorSource {
    public static int get() {
        return RuntimeState.initCachedValue();
    }

    public static int initCachedValue() {
        return RuntimeState.initCachedValue();
    }

    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }

    public static int value() {
        return RuntimeState.initCachedValue();
    }

    public static int xorKey() {
        return RuntimeState.initCachedValue();
    }
}
