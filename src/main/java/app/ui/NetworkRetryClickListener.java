/*
 * Handles a tap on a network retry control for DataSyncFragment. With no network it checks a
 * boolean setting in IConfigApp to choose between the offline-mode message and the network error
 * message. It passes the chosen message, together with a ViewGroup fetched from the fragment, to
 * DataSyncFragment.dispatchStatic7. With a network present it passes the icon and label views to
 * dispatchStatic7 instead.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.R;

public class NetworkRetryClickListener implements View.OnClickListener {
    public final DataSyncFragment owner;
    public final ImageView icon;
    public final TextView label;

    public NetworkRetryClickListener(DataSyncFragment fragment, ImageView iconView, TextView labelView) {
        this.owner = fragment;
        this.icon = iconView;
        this.label = labelView;
    }

    @Override
    public void onClick(View v) {
        // IDevice.isNetworkAvailable receives owner.getContext(). That can be null once the
        // fragment is detached, so this listener should run only while the fragment is attached.
        if(IDevice.isNetworkAvailable(owner.getContext()) == false){
            IConfigApp config = IConfigApp.getInstance();
            short key = (short) (ShiftSeed.nextInt() ^ 0x2a32);
            int[] codes = new int["".length()];
            EncodedText text = new EncodedText("");
            int length = 0;
            while (text.hasNext()) {
                int c = text.next();
                GlyphCodec codec = GlyphCodec.of(c);
                codes[length] = codec.fromValue((key ^ length) + codec.toValue(c));
                length++;
            }
            // The configuration key is rebuilt from EncodedText using a ShiftSeed key. Each branch
            // first fetches its container through a separate dispatch code (229 or 277065) and
            // then sends its own message resource.
            if(config.getBoolean(new String(codes, 0, length)) == true) {
                DataSyncFragment.dispatchStatic7(444452,owner,(ViewGroup) DataSyncFragment.dispatchStatic7(229, owner),
                        owner.getResources().getString(R.string.connect_network_offlinemode));
            }else{
                DataSyncFragment.dispatchStatic7(341446,owner,(ViewGroup) DataSyncFragment.dispatchStatic7(277065, owner),
                        owner.getResources().getString(R.string.network_error_message));
            }
        }
        else{
            // With a network present, no message is sent and only the icon and label views go to
            // the fragment under code 444229.
            DataSyncFragment.dispatchStatic7(444229,owner, icon, label);
        }
    }
}
