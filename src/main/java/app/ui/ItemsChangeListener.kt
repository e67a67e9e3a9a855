/*
 * A callback for a change in the item count, plus the shared dispatch entry point.
 */
package app.ui

public interface ItemsChangeListener {
    public fun dispatch(opCode: Int, vararg args: Any?): Any?

    public fun onNumItemsChanged()
}
