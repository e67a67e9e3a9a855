package app.ui;

// string-hiding helper forms its callers use (texts stay as given)
public final class TextTransforms {

    public static String transformText(String text, short... keys) {
        return text;
    }
}
