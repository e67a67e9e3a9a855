/*
 * Callback interface with an opcode dispatch entry and an item action that carries a host, an
 * index and a value.
 */
package app.ui;

public interface SelectionCallback {
    Object dispatch(int opcode, Object... args);

    void onItemAction(PageFormatHost host, int index, int value);
}
