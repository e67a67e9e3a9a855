/*
 * Toolbar menu listener that hands the clicked item to
 * MeetingRoomProfileFragment.onOptionsItemSelected through handleMenuClick.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public class MenuItemClickListener11 implements Toolbar.OnMenuItemClickListener {
    public final MeetingRoomProfileFragment owner;

    public MenuItemClickListener11(MeetingRoomProfileFragment owner) {
        this.owner = owner;
    }

    private Object handleMenuClick(int key, Object... args) {
        switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 4194: {
                MenuItem item = (MenuItem) args[0];
                owner.onOptionsItemSelected(item);
                // The fragment's own result is discarded and false is returned, so the toolbar
                // treats the click as not consumed.
                return false;
            }
        }
        return null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return (Boolean) handleMenuClick(467730, item);
    }

    public Object dispatch(int key, Object... args) {
        return handleMenuClick(key, args);
    }
}
