/*
 * Callback contract that pairs a code-based dispatch entry point with a notice that a menu item
 * changed.
 */
package app.ui;

public interface MenuChangeListener {
    Object dispatch(int call, Object... args);

    void onMenuItemChanged();
}
