package app.ui;

/** The running count the document file helpers append to their tag. */
public final class TagCounter {
    public static int value;
}
