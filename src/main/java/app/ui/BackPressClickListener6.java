/*
 * Handles the toolbar back click on the device list by sending it through a keyed switch that
 * calls the activity's onBackPressed; dispatch exposes the same keyed entry to other code.
 */
package app.ui;

import android.view.View;

// Toolbar back of the device list screen.
public class BackPressClickListener6 implements View.OnClickListener {
    public final UserDeviceListActivity activity;

    public BackPressClickListener6(UserDeviceListActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int key, Object... p) {
        return handleClick(key, p);
    }

    @Override
    public void onClick(View view) {
        handleClick(448113, view);
    }

    /**
     * The action is chosen by the remainder of key modulo a value built at run time; only
     * remainder 3891 presses back, and any other key does nothing and returns null.
     */
    private Object handleClick(int key, Object... p) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                activity.onBackPressed();
                return null;
            default:
                return null;
        }
    }
}
