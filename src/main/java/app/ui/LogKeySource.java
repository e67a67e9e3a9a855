package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class LogKeySource {
    public static int current() {
        return RuntimeState.initCachedValue();
    }
}
