package app.ui;
// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class TraceSeed {
    public static int value() {
        return RuntimeState.initCachedValue();
    }
}
