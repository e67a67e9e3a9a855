package app.ui;

// Another name for the string-hiding helpers' runtime, called before a screen starts, in the form its callers
// use: it makes sure the shared runtime value is set up, like RuntimeCheck and LaunchHook (texts stay as given).
public final class ActivityTransition {
    private ActivityTransition() {
    }

    public static void prepare() {
        RuntimeCheck.run();
    }
}
