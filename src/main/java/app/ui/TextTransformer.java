package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class TextTransformer {
    private TextTransformer() {
    }

    public static String transformText(String text, short key, short step) {
        return BufferAndMathUtils.transformText(text, key, step);
    }

    public static String transform(String text, short key, short step) {
        return BufferAndMathUtils.transformText(text, key, step);
    }
}
