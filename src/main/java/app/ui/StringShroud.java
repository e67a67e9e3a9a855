package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringShroud {
    public static String uncover(String text, Object... keys) {
        return text;
    }

    public static String uncoverMember(String text, Object... keys) {
        return text;
    }
}
