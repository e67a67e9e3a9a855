package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class LoadUtil {
    public static int getLoadTime() {
        return RuntimeState.initCachedValue();
    }
}
