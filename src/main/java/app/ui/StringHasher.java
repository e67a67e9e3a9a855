package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class StringHasher {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeMasked(String text, Object... keys) {
        return text;
    }

    public static String decodePair(String text, Object... keys) {
        return text;
    }

    /** A hash of a text for comparing two texts; 0 for none. */
    public static int digest(String text) {
        return text == null ? 0 : text.hashCode();
    }
}
