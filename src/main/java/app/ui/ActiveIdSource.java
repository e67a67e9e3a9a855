package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class ActiveIdSource {
    public static int getActiveId() {
        return RuntimeState.initCachedValue();
    }
}
