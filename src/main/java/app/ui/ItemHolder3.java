/*
 * Holds a position and a title for one item, tied to the ClipboardHelper given at construction.
 */
package app.ui;

public class ItemHolder3 {
    public int position;
    public String title;
    public final ClipboardHelper source;

    public ItemHolder3(ClipboardHelper state) {
        source = state;
    }
}
