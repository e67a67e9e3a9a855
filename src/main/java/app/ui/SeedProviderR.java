package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class SeedProviderR {
    public static int next() {
        return RuntimeState.initCachedValue();
    }

    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }

    public static int nextInt1() {
        return RuntimeState.initCachedValue();
    }

    public static int seed() {
        return RuntimeState.initCachedValue();
    }
}
