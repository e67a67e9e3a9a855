package app.ui;

// A value of the string-hiding helpers' runtime, in the form ObfuscatedStrings3 reads it: the base length a key
// part is measured against (kept as its plain value).
public final class LengthBase {
    public static int value;

    private LengthBase() {
    }
}
