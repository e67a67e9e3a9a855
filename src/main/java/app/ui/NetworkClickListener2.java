/*
 * Handles a click on a network-dependent control. Without a connection it shows one of two
 * messages through DataSyncFragment's static dispatch, chosen by a boolean from IConfigApp. With a
 * connection it passes the fragment, icon and label on to that same dispatch.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;

public class NetworkClickListener2 implements View.OnClickListener {
	public final DataSyncFragment parentView;
    public final TextView label;
    public final ImageView icon;

    public NetworkClickListener2(DataSyncFragment fragment, ImageView icon, TextView label) {
        this.parentView = fragment;
        this.icon = icon;
        this.label = label;
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3891:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        // Availability is checked at click time, so the outcome follows the current connection,
        // not the state when the listener was made.
        if (!IDevice.isNetworkAvailable(parentView.getContext())) {
            // When the config flag is set, the offline-mode message is shown in the view group the
            // fragment returns; otherwise the generic network-error message is shown.
            if (IConfigApp.getInstance().getBoolean(KeyDecoder.decode("", (short) (ConfigSeed.value() ^ 0xfffffefc)))) {
                DataSyncFragment.dispatchStatic7(141810, parentView, (ViewGroup) DataSyncFragment.dispatchStatic7(566717, parentView), parentView.getResources().getString(com.lansabex.mms.ui.R.string.connect_network_offlinemode));
            } else {
                DataSyncFragment.dispatchStatic7(302814, parentView, (ViewGroup) DataSyncFragment.dispatchStatic7(51731, parentView), parentView.getResources().getString(com.lansabex.mms.ui.R.string.network_error_message));
            }
        } else {
            // The icon and label given to the constructor are handed on here for the online path.
            DataSyncFragment.dispatchStatic7(296154, parentView, icon, label);
        }
    }
}
