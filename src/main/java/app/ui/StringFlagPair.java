/*
 * Pairs a label with a selected flag; both fields stay mutable after construction.
 */
package app.ui;

public class StringFlagPair {
    public boolean selected;
    public String label;

    public StringFlagPair(String title, boolean isChecked) {
        this.label = title;
        this.selected = isChecked;
    }
}
