/*
 * Callback contract for single-item selection, deselection and clearing all selections.
 */
package app.ui;

public interface SelectionListener {
    void onItemSelected(String item);
    void onItemDeselected(String item);
    void onSelectionCleared();

    default Object dispatch(int action, Object... params) {
        return null;
    }
}
