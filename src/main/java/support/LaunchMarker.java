package support;

// Another name for the string-hiding helpers (support.*), in the form its callers use: it holds no state and
// mark() has nothing to pass through.
public final class LaunchMarker {
    private LaunchMarker() {
    }

    public static void mark() {
    }
}
