/*
 * Handles a click on one row of a menu adapter. It fetches the menu item at the stored index from
 * the adapter's SimpleMenu and passes it to the MenuActionCallback fetched from the adapter's host
 * fragment. handle picks the case from the id modulo a divisor computed at run time.
 */
package app.ui;

import android.view.MenuItem;
import android.view.View;

public class MenuItemClickListener8 implements View.OnClickListener {
    public final int         itemId;
    public final MenuAdapter menuAdapter;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void onClick(View view) {
        handle(454551, view);
    }

    public MenuItemClickListener8(MenuAdapter adapter, int i) {
        menuAdapter = adapter;
        itemId = i;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) args[0];
                    MenuItem item = ((SimpleMenu) MenuAdapter.getMenuItems(392721, menuAdapter)).getItem(this.itemId);
                    // A null callback means nobody is listening, and the click is ignored; the
                    // callback is fetched again for the call itself.
                    if ((MenuActionCallback) MenuBottomSheetFragment.getPresenter(386451, this.menuAdapter.host) != null) {
                        ((MenuActionCallback) MenuBottomSheetFragment.getPresenter(386451, this.menuAdapter.host)).onMenuItemSelected(item);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
