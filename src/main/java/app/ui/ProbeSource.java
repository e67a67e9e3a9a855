package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class ProbeSource {
    public static int probeIntSize() {
        return RuntimeState.initCachedValue();
    }
}
