package app.ui;

// The hash that the string-hiding helpers keep as a key: set by ObfuscatedStrings3, read by its users.
public final class HashState {
    public static int value;

    public static int current() {
        return value;
    }
}
