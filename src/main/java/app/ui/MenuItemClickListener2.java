package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * Forwards toolbar menu clicks to the owner's onOptionsItemSelected.
 */
public class MenuItemClickListener2 implements Toolbar.OnMenuItemClickListener {
    public final BaseSubTaskFragment owner;
    public MenuItemClickListener2(BaseSubTaskFragment owner) {
        this.owner = owner;
    }
    public Object dispatch(int fn, Object... args) {
        return handleMenuItemClick(fn, args);
    }
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return (boolean) handleMenuItemClick(429102, item);
    }
    private Object handleMenuItemClick(int fn, Object... args) {
        switch (fn % (0x2d86ed1b ^ DispatchKey.value())) {
        case 4194: {
            MenuItem item = (MenuItem) args[0];
            owner.onOptionsItemSelected(item);
            return false;
        }
        default:
            return null;
        }
    }
}
