package app.ui;

// Another name for the string-hiding helpers' shared runtime key, in the form its callers use
// (the dispatchers reduce their int codes with RuntimeState.initCachedValue()).
public final class Clock {
    private Clock() {
    }

    public static int universalTimestamp() {
        return RuntimeState.initCachedValue();
    }
}
