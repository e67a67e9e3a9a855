/*
 * Callback for an item click at a position, with a generic dispatch entry point.
 */
package app.ui;

public interface ItemEventListener {
     Object dispatch(int action,  Object... args);
     void onItemClicked(int position);
}
