package app.ui;

/**
 * Callback for a changed menu item, plus a coded dispatch entry.
 */
public interface MenuItemListener {
    Object dispatch(int i, Object... objArr);

    void onMenuItemChanged();
}
