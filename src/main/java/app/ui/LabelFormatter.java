package app.ui;

// Text of a comment's meta field as shown after its author: the given text as it is (no further formatting known).
public final class LabelFormatter {
    private LabelFormatter() {
    }

    public static Object toText(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
