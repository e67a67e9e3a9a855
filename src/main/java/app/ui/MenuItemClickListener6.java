/*
 * Passes toolbar menu item clicks on to the fragment's onOptionsItemSelected.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public class MenuItemClickListener6 implements Toolbar.OnMenuItemClickListener {

    public final MeetingListFragment optionsHost;

    public MenuItemClickListener6(MeetingListFragment optionsHost) {
        this.optionsHost = optionsHost;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        optionsHost.onOptionsItemSelected(menuItem);
        // Reports false whatever the fragment's handler returned.
        return false;
    }
}
