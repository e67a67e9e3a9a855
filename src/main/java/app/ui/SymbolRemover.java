package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class SymbolRemover {
    public static String removeSymbols(String text, Object... keys) {
        return text;
    }
}
