/*
 * Mutable pair of a numeric id and a display label for one shortcut entry.
 */
package app.ui;

public class ShortcutItem2 {

    public int id;
    public String label;

    public ShortcutItem2(int id, String label) {
        this.id = id;
        this.label = label;
    }
}
