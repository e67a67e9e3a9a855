package app.ui;

// Another name for the string-hiding helpers' runtime, called before a fragment transaction, in the form its
// callers use: it makes sure the shared runtime value is set up, like RuntimeCheck (texts stay as given).
public final class FragmentTransactionManager {
    private FragmentTransactionManager() {
    }

    public static void captureView() {
        RuntimeCheck.run();
    }
}
