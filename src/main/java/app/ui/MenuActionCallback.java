/*
 * Callback contract for a selected menu item, plus a shared numeric dispatch entry.
 */
package app.ui;

import android.view.MenuItem;

public interface MenuActionCallback {
    void onMenuItemSelected(MenuItem item);
    Object dispatch(int fnId, Object... args);
}
