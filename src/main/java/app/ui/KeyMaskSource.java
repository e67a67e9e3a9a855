package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class KeyMaskSource {
    public static int currentMask() {
        return RuntimeState.initCachedValue();
    }
}
