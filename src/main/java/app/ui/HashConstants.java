package app.ui;

// A value of the string-hiding helpers' runtime, in the form ObfuscatedStrings3 reads it: the hash it compares
// a text against before it updates HashState (kept as its plain value).
public final class HashConstants {
    public static int expectedHash;

    private HashConstants() {
    }
}
