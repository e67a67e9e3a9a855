package app.ui;

// Another name for the string-hiding helpers' runtime, called around screen changes, in the forms its callers
// use: each makes sure the shared runtime value is set up, like RuntimeCheck (texts stay as given).
public final class NavigationTracker {
    private NavigationTracker() {
    }

    public static void onNavigate() {
        RuntimeCheck.run();
    }

    public static void onPopBackStack() {
        RuntimeCheck.run();
    }
}
