/*
 * Holds one BoardManager, built with a null argument when the class is first loaded, and shares it
 * through a static field.
 */
package app.ui;

public class ConfigHolder5 {
    public static final BoardManager shared = new BoardManager(null);
}
