package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class SeedRegister {
    public static int get() {
        return RuntimeState.initCachedValue();
    }

    public static int read() {
        return RuntimeState.initCachedValue();
    }
}
