/*
 * Holds one shared Boolean flag that stays null until code assigns it.
 */
package app.ui;

public class FlagHolder2 {
    public static Boolean enabled = null;
}
