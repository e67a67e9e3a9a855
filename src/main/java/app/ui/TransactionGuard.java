package app.ui;

// Another name for the string-hiding helpers' runtime, called before a fragment transaction, in the forms its
// callers use: each makes sure the shared runtime value is set up, like RuntimeCheck (texts stay as given).
public final class TransactionGuard {
    private TransactionGuard() {
    }

    public static void check() {
        RuntimeCheck.run();
    }

    public static void prepare() {
        RuntimeCheck.run();
    }
}
