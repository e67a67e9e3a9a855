package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class MarkerSource {
    public static int currentMarker() {
        return RuntimeState.initCachedValue();
    }
}
