package app.ui;

// Another name for the string-hiding helpers' runtime, called before fragment changes, in the form its callers
// use: makes sure the shared runtime value is set up, like RuntimeCheck (texts stay as given).
public final class FragmentStateChecker {
    private FragmentStateChecker() {
    }

    public static void check() {
        RuntimeCheck.run();
    }
}
