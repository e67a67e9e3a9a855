package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class SparseCipher {

    public static String decodeDense(String text, Object... keys) {
        return text;
    }

    public static String decodeSparse(String text, Object... keys) {
        return text;
    }
}
