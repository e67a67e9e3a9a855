/*
 * Sends a click on its view to the host's onBackPressed by way of a keyed dispatcher.
 */
package app.ui;
import oi.DiscoveryHost;

import android.view.View;

public class BackButtonClickListener implements View.OnClickListener {
    public final DiscoveryHost activity;

    public BackButtonClickListener(DiscoveryHost screenLockTypeActivity) {
        this.activity = screenLockTypeActivity;
    }

    public Object dispatch(int key, Object... params) {
        return handleEvent(key, params);
    }

    @Override
    public void onClick(View v) {
        handleEvent(
                216345,
                v);
    }

    private Object handleEvent(int key, Object... params) {
        // The case is chosen by the key's remainder modulo a divisor derived from
        // DispatchKey.get(). Only remainder 3891 calls onBackPressed; any other remainder returns
        // null and does nothing.
        switch (key % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3891: {
                View v = (View) params[0];
                activity.onBackPressed();
                return null;
            }
        }

        return null;
    }
}
