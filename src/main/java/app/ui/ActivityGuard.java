package app.ui;

// Another name for the string-hiding helpers' runtime, in the form its callers use: it makes sure the shared
// runtime value is set up, like RuntimeCheck (texts stay as given).
public final class ActivityGuard {
    private ActivityGuard() {
    }

    public static void reviveStaleWorkers() {
        RuntimeCheck.run();
    }

    public static void onBeforeNavigation() {
        RuntimeCheck.run();
    }

    public static void check() {
        RuntimeCheck.run();
    }

    public static void beforeLaunch() {
        RuntimeCheck.run();
    }
}
