package app.ui;

/**
 * The text of a node of a server answer as the screens use it (XmlNodeLoader): the node's text comes back as
 * it was given.
 */
public final class TextResolver {
    private static final TextResolver INSTANCE = new TextResolver();

    public static TextResolver getInstance() {
        return INSTANCE;
    }

    // args: the context the answer is read in, then the node's text
    public Object call(int code, Object... args) {
        return args.length > 1 ? args[1] : null;
    }
}
