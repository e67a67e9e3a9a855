/*
 * Toolbar menu listener for a NightModeFragment. When the item whose id is
 * menu_home_widger_order_ok is clicked, it runs a static NightModeFragment step for the owner.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.mms.ui.R;

public class WidgetOrderMenuListener2 implements Toolbar.OnMenuItemClickListener {
    public final NightModeFragment owner;


    public WidgetOrderMenuListener2(NightModeFragment caller) {
        owner = caller;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return (boolean) handleMenuItemClick(62136, item);
    }

    public Object dispatch(int what, Object... Obs) {
        return handleMenuItemClick(what, Obs);
    }

    private Object handleMenuItemClick(int what, Object... Obs) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4194:
                handleMenuItemClick((MenuItem) Obs[0]);
                // The handled case returns false for every item, so the toolbar treats the click
                // as not consumed.
                return false;
            default:
                return null;
        }
    }

    /**
     * 메뉴 클릭 처리
     */
    private boolean handleMenuItemClick(MenuItem item) {
        int id = item.getItemId();

        // Clicks on any other item id make no call to the fragment.
        if (id == R.id.menu_home_widger_order_ok) {
            NightModeFragment.dispatchStatic(418475, owner);
        }

        return false;
    }
}
