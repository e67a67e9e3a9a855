package app.ui;

// Another name for the string-hiding helpers' runtime, called before a screen or a download starts: each form
// makes sure the shared runtime value is set up, like RuntimeCheck (texts stay as given).
public final class LaunchHook {
    private LaunchHook() {
    }

    public static void onLaunch() {
        RuntimeCheck.run();
    }

    public static void run() {
        RuntimeCheck.run();
    }

    public static void prepare() {
        RuntimeCheck.run();
    }

    public static void beforeLaunch() {
        RuntimeCheck.run();
    }

    public static void beforeStart() {
        RuntimeCheck.run();
    }
}
