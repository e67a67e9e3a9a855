/*
 * Forwards a checkbox toggle to DrawerAdapter together with the row position captured at
 * construction. onCheckedChanged passes a fixed code and its arguments to handle, whose single
 * branch calls DrawerAdapter.dispatchStatic with the owner, the position and the new checked
 * state.
 */
package app.ui;

import android.widget.CompoundButton;

public class CheckChangeListener4 implements CompoundButton.OnCheckedChangeListener {

    public final DrawerAdapter owner;
    /**
     * Fixed per instance, so each listener always reports the row it was created for.
     */
    public final int position;

    public CheckChangeListener4(DrawerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.handle(383722, compoundButton, isChecked);
    }

	public Object dispatch(int operation, Object... args) {
        return handle(operation, args);
    }

    private Object handle(int operation, Object... args) {
        switch (operation % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 3880: {
                // The button is cast but not forwarded; only position and isChecked reach the
                // adapter.
                CompoundButton compoundButton = (CompoundButton) args[0];
                boolean isChecked = (Boolean) args[1];
                DrawerAdapter.dispatchStatic(25793, owner, position, isChecked);
                break;
            }
        }
        return null;
    }
}
