package app.ui;

// Another name for the string-hiding helpers' runtime, in the forms its callers use: each makes sure the shared
// runtime value is set up, like RuntimeCheck (texts stay as given).
public final class NavigationState {
    private NavigationState() {
    }

    public static void onLeaveScreen() {
        RuntimeCheck.run();
    }

    public static void beforePopBackStack() {
        RuntimeCheck.run();
    }

    public static void onBackStackPop() {
        RuntimeCheck.run();
    }
}
