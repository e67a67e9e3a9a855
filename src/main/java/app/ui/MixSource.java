package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class MixSource {
    public static int generateSeed() {
        return RuntimeState.initCachedValue();
    }

    public static int next() {
        return RuntimeState.initCachedValue();
    }

    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }

    public static int nextInt3() {
        return RuntimeState.initCachedValue();
    }

    public static int value() {
        return RuntimeState.initCachedValue();
    }
}
