package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class TripwireGate {
    public static int getSpeedSeed() {
        return RuntimeState.initCachedValue();
    }
}
