/*
 * Callback contract for refreshing a view and clearing a selection, with a dispatch that returns
 * null unless overridden.
 */
package app.ui;

public interface ActionCallback6 {
    default Object dispatch(final int opcode, final Object... args) {
        return null;
    }
    void refreshView();
    void clearSelection();
}
