package app.ui;

// Another name for the string-hiding helpers' runtime, in the forms its callers use: each makes sure the shared
// runtime value is set up, like RuntimeCheck (texts stay as given).
public final class NavigationGuard {
    private NavigationGuard() {
    }

    public static void check() {
        RuntimeCheck.run();
    }
}
