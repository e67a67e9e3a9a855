package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class KeySource6 {
    public static int nextInt4() {
        return RuntimeState.initCachedValue();
    }
}
