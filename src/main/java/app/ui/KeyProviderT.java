package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class KeyProviderT {
    public static int getKeyValue() {
        return RuntimeState.initCachedValue();
    }

    public static int probeIntSize() {
        return RuntimeState.initCachedValue();
    }
}
