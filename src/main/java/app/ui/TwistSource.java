package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class TwistSource {
    public static int twist() {
        return RuntimeState.initCachedValue();
    }
}
