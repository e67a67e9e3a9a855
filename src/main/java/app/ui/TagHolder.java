package app.ui;

/** The tag the document file helpers built last (a label and the running count). */
public final class TagHolder {
    public static String tag;
}
