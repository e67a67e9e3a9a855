package app.ui;

// Another name for the string-hiding helpers' runtime, in the forms its callers use: each makes sure the shared
// runtime value is set up, like RuntimeCheck (texts stay as given).
public final class BackStackHelper {
    private BackStackHelper() {
    }

    public static void beforePop() {
        RuntimeCheck.run();
    }

    public static void beforePopBackStack() {
        RuntimeCheck.run();
    }

    public static void prepare() {
        RuntimeCheck.run();
    }
}
