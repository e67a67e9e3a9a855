/*
 * Routes toolbar menu clicks to an ActionTarget. onMenuItemClick sends the item through a
 * code-keyed switch, whose handling branch asks ActionTarget's static dispatcher whether the click
 * was consumed.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class MenuItemClickListener5 implements Toolbar.OnMenuItemClickListener {

    public final ActionTarget host;


    public MenuItemClickListener5(ActionTarget host) {
        this.host = host;
    }

    public Object dispatch(int tip, Object... args) {
        return dispatchEvent(tip, args);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The cast unboxes the result. A code that reaches the final return null would therefore
        // throw NullPointerException here rather than return false.
        return (boolean) dispatch(532110, menuItem);
    }

    private Object dispatchEvent(int TipCode, Object... args) {
        int code = (int) TipCode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {

            case 4194:
                MenuItem menuItem = (MenuItem) args[0];

                return (Boolean) ActionTarget.dispatchStatic(251206, host, menuItem);


        }
        return null;
    }


}
