package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class NonceSource {
    public static int current() {
        return RuntimeState.initCachedValue();
    }

    public static int get() {
        return RuntimeState.initCachedValue();
    }

    public static int next() {
        return RuntimeState.initCachedValue();
    }

    public static int nextValue() {
        return RuntimeState.initCachedValue();
    }

    public static int value() {
        return RuntimeState.initCachedValue();
    }
}
