/*
 * Forwards toolbar menu clicks to the owning fragment's onOptionsItemSelected and reports false
 * from that case, so the click is not marked consumed. The case is chosen by the opcode's
 * remainder against a runtime-derived divisor.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public class OptionsMenuListener
        implements Toolbar.OnMenuItemClickListener {

    public final ScheduleMeetingFragment owner;

    public OptionsMenuListener(ScheduleMeetingFragment owner) {

        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // If the opcode matches no case, null comes back and the unboxing cast throws
        // NullPointerException.
        return (boolean) handleMenuItem(75012, item);
    }

    private Object handleMenuItem(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4194: {
                MenuItem item = (MenuItem) args[0];
                owner.onOptionsItemSelected(item);
                return false;
            }
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return this.handleMenuItem(i, objArr);
    }
}
