/*
 * Handles a click on the send-log view. With a network available, it asks SendLogView to go ahead
 * through its static dispatcher. Without one, it shows a snackbar whose text depends on a boolean
 * in the app configuration: the offline-mode message when the flag is set, and a network error
 * otherwise.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

public class NetworkCheckClickListener2 implements View.OnClickListener {
    public final SendLogView fragment;

    public NetworkCheckClickListener2(SendLogView sendLogView) {
        this.fragment = sendLogView;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void onClick(View view) {
        handle(36081, view);
    }

    private Object handle(int i, Object... args) {
        // Only a remainder of 3891 acts; every other code returns null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                if (IDevice.isNetworkAvailable(this.fragment.getContext())) {
                    SendLogView.dispatchStatic(321910, this.fragment);
                } else if (IConfigApp.getInstance().getBoolean(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xfffff806)))) {
                    ((KnoxSnackbar) KnoxSnackbar.make(this.fragment.fragment.getView(), 0).dispatch(115917, R.string.connect_network_offlinemode)).show();
                } else {
                    ((KnoxSnackbar) KnoxSnackbar.make(this.fragment.fragment.getView(), 0).dispatch(238239, R.string.network_error_message)).show();
                }
                return null;
            }
            default:
                return null;
        }
    }
}
