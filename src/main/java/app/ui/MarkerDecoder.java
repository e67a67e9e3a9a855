package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class MarkerDecoder {

    public static String decode(String text, Object... keys) {
        return text;
    }
}
