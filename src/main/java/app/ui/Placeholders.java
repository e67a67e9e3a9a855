/*
 * Holds one shared Placeholder, built with a null argument, for reuse.
 */
package app.ui;

public class Placeholders {

    public static final Placeholder PLACEHOLDER = new Placeholder(null);

}
