package app.ui;

// Another name for the string-hiding helpers, in the form its callers use: texts stay as given (not decoded).
public final class StringSupport {
    private StringSupport() {
    }

    public static String intern(String text) {
        return ReflectionStrings.intern(text);
    }

    public static String decode(String text, short key) {
        return ReflectionStrings.decodeXor(text, key);
    }

    public static String decodeMixed(String text, short key, short step) {
        return ReflectionStrings.decodeXorSum(text, key, step);
    }

    public static String decodeShifted(String text, short key, short step) {
        return ReflectionStrings.decodeShiftSum(text, key, step);
    }
}
