/*
 * Hands toolbar menu clicks to a static routine of WholeSheetActivity and returns that routine's
 * boolean, which tells the toolbar whether the click was consumed.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final WholeSheetActivity host;

    public ToolbarMenuItemClickListener(WholeSheetActivity host) {
        this.host = host;
    }

    public Object dispatch(int id, Object... args) {
        return handleMenuClick(id, args);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The unboxing assumes a Boolean comes back; a null from an id that matches no case would
        // throw NullPointerException here.
        return (Boolean) handleMenuClick(
                641556, item);
    }

    private Object handleMenuClick(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.get())) {
            case 4194:
                {
                    MenuItem item = (MenuItem) args[0];
                    return ((Boolean) WholeSheetActivity.dispatchStatic(19427, host, item)).booleanValue();
                }
            default:
                return null;
        }
    }

}
