package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class KeyMaterial {
    public static int seed() {
        return RuntimeState.initCachedValue();
    }

    public static int value() {
        return RuntimeState.initCachedValue();
    }
}
