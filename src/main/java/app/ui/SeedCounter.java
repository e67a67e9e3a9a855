package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class SeedCounter {
    public static int current() {
        return RuntimeState.initCachedValue();
    }

    public static int get() {
        return RuntimeState.initCachedValue();
    }

    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }

    public static int nextSeed() {
        return RuntimeState.initCachedValue();
    }

    public static int read() {
        return RuntimeState.initCachedValue();
    }

    public static int value() {
        return RuntimeState.initCachedValue();
    }
}
