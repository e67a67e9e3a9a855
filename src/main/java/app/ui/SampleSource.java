package app.ui;

// Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState).
public final class SampleSource {
    public static int samplePeriod() {
        return RuntimeState.initCachedValue();
    }
}
