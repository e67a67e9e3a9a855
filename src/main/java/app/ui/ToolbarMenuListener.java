/*
 * Passes toolbar menu clicks to the mail signature fragment's onOptionsItemSelected. The click is
 * reported as not handled.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final MailSignatureFragment fragment;

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return ((Boolean) route(409788, menuItem)).booleanValue();
    }

    private Object route(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4194:
                this.fragment.onOptionsItemSelected((MenuItem) args[0]);
                // The fragment's return value is dropped and false is returned, which tells the
                // Toolbar that the click was not consumed.
                return false;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    public ToolbarMenuListener(MailSignatureFragment fragment) {
        this.fragment = fragment;
    }
}
