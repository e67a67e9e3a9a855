package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class S894Driver {
    public static int ctorProfile() {
        return RuntimeState.initCachedValue();
    }
}
