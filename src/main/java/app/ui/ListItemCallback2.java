/*
 * Callback a list uses to redraw itself or update one item.
 */
package app.ui;

public interface ListItemCallback2 {
    Object dispatch(int i, Object... objArr);

    void redrawListItem();

    void updateItem(int i, int i2);
}
