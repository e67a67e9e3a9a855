package app.ui;

// Another name for the string-hiding helpers' runtime, in the form its callers use, like RuntimeCheck and
// IntegrityGuard: each check makes sure the shared runtime value is set up (texts stay as given).
public final class IntegrityCheck {
    private IntegrityCheck() {
    }

    public static void check() {
        RuntimeState.initCachedValue();
    }

    public static void verify() {
        RuntimeState.initCachedValue();
    }

    // Answers as a plain device: nothing marks the environment as unsafe, so the checks that follow still run.
    public static boolean isUnsafeEnvironment() {
        RuntimeState.initCachedValue();
        return false;
    }
}
