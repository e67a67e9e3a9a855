package app.ui;

// An opaque guard call of the code-hiding kind, in the form its callers use: it checks nothing and changes nothing.
public final class GuardPlaceholder {
    public static void check() {
    }
}
