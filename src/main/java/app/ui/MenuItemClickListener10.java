/*
 * Toolbar menu handler for LookupCardFragment2 that maps each menu item to a numbered action on
 * the fragment, choosing the action from the fragment's isVip, isEmail, isOfficeNumber and
 * isDeleting flags.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.mms.ui.R;

public class MenuItemClickListener10 implements Toolbar.OnMenuItemClickListener {

    public final LookupCardFragment2 owner;

    public MenuItemClickListener10(LookupCardFragment2 owner) {
        this.owner = owner;
    }

    public Object invoke(int methodId, Object... args) {
        return handleMenuClick(methodId, args);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The handled case returns false, so the click is reported to the toolbar as not consumed.
        return (Boolean) handleMenuClick(441978, item);
    }

    private Object handleMenuClick(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4194:
                MenuItem item = (MenuItem) args[0];
                if (item.getItemId() == R.id.menu_add_vip) {
                    // The VIP item toggles: one action when already VIP, another when not.
                    if (owner.isVip) {
                        owner.dispatch(399387);
                    } else {
                        owner.dispatch(605404);
                    }
                } else if (item.getItemId() == R.id.menu_add_pin) {
                    owner.dispatch(234);
                } else if (item.getItemId() == R.id.menu_more) {
                    // For email or office-number entries the more item acts only while isDeleting
                    // is set; for other entries it always runs action 206264.
                    if (owner.isEmail || owner.isOfficeNumber) {
                        if (owner.isDeleting) {
                            owner.dispatch(360776);
                        }
                    } else {
                        owner.dispatch(206264);
                    }
                }
                return false;
        }
        return null;
    }
}
