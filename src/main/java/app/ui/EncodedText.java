package app.ui;

// Another name for the string-hiding helper CharStream, in the form its callers use.
public class EncodedText extends CharStream {
    public EncodedText(String text) {
        super(text);
    }

    public int next() {
        return nextChar();
    }

    // string-hiding helper forms its callers use (texts stay as given)
    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeForward(String text, short... keys) {
        return text;
    }

    public static String decodeReverse(String text, short... keys) {
        return text;
    }

    public static String decodeRolling(String text, short... keys) {
        return text;
    }

    public static String decodeSalted(String text, short... keys) {
        return text;
    }
}
