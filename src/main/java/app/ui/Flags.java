package app.ui;

public class Flags {
    public static int counter = 0;

    // string-hiding helper forms its callers use (texts stay as given)
    public static int value() {
        return RuntimeState.initCachedValue();
    }
}
