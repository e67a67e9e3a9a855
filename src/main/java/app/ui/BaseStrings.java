package app.ui;

// A value of the string-hiding helpers' runtime, in the form ObfuscatedStrings3 reads it: the base text its hash
// starts from (an encoded text, kept as given).
public final class BaseStrings {
    public static String prefix = "";

    private BaseStrings() {
    }
}
