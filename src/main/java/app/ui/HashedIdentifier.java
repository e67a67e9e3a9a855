package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class HashedIdentifier {
    public static String decodeHashCode(String text, Object... keys) {
        return text;
    }
}
