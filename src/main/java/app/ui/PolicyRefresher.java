package app.ui;

// Another name for the string-hiding helpers' runtime, in the form its callers use: it makes sure the shared
// runtime value is set up, like RuntimeCheck (texts stay as given).
public final class PolicyRefresher {
    private PolicyRefresher() {
    }

    public static void refresh() {
        RuntimeCheck.run();
    }
}
