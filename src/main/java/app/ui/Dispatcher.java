package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: the given text is passed through.
public final class Dispatcher {
    public static Object call(int code, Object... args) {
        return args.length > 0 ? args[0] : null;
    }
}
