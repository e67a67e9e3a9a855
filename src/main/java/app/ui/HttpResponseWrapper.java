package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class HttpResponseWrapper {
    public static int get8BitAddress() {
        return RuntimeState.initCachedValue();
    }
}
