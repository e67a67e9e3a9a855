package app.ui;

// Another name for the string-hiding helpers' runtime, in the form its callers use: each check makes sure
// the shared runtime value is set up, as the helpers do before they read a text (texts stay as given).
public final class RuntimeCheck {
    private RuntimeCheck() {
    }

    public static void run() {
        RuntimeState.initCachedValue();
    }

    public static void verify() {
        RuntimeState.initCachedValue();
    }
}
