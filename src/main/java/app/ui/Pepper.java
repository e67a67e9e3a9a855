package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class Pepper {
    public static int value() {
        return RuntimeState.initCachedValue();
    }

    public static int derive() {
        return RuntimeState.initCachedValue();
    }
}
