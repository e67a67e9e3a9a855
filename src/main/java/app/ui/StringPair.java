package app.ui;

/**
 * Mutable pair of strings whose fields start empty rather than null.
 */
public class StringPair {
    public String label = "";
    public String value = "";
}
