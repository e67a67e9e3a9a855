/*
 * Relays toolbar menu clicks to AutoReplyFragment.onOptionsItemSelected through dispatch, whose
 * branch depends on the code's remainder modulo a value from RuntimeState.initCachedValue().
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public class ToolbarMenuListener3 implements Toolbar.OnMenuItemClickListener {

    public final AutoReplyFragment fragment;

    public ToolbarMenuListener3(AutoReplyFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int n, Object... args) {
        Object ret = null;
        switch (n % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            default:
                return null;
            case 4194:
                MenuItem item = (MenuItem) args[0];
                fragment.onOptionsItemSelected(item);
                // Returns false whatever the fragment returned, so the toolbar treats the click as
                // not handled.
                ret = false;
                break;
        }
        return ret;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Unboxing requires dispatch to reach the case that sets a Boolean, since the default
        // branch returns null and unboxing null throws NullPointerException.
        return (boolean) dispatch(416226, item);
    }
}
