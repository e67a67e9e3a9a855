package app.ui;

// Another name for the string-hiding helpers' runtime, like RuntimeCheck (texts stay as given).
public final class RuntimeHook {
    private RuntimeHook() {
    }

    public static void call() {
        RuntimeCheck.run();
    }

    public static void run() {
        RuntimeCheck.run();
    }
}
