/*
 * The two ResultCallback2 events become dispatch codes that dispatchResult handles. That method
 * reduces each code by the runtime key. It then either reports the network error or writes today's
 * date into the label and shows the completion message. Both branches hand the icon to the owner
 * fragment's dispatcher. All view work runs only while the fragment is still attached to an
 * activity.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

import java.util.Date;

// Answer of the settings sync the data sync screen starts: the sync button stops turning, the sync time
// shows the time of the sync and a message tells the result (as SyncResultCallback does for the import).
public class SyncDownTask implements ResultCallback2 {
    public final DataSyncFragment owner;
    public final ImageView icon;
    public final TextView label;

    public SyncDownTask(DataSyncFragment owner, ImageView icon, TextView label) {
        this.owner = owner;
        this.icon = icon;
        this.label = label;
    }

    @Override // app.ui.ResultCallback2
    public Object dispatch(int code, Object... args) {
        // Outside callers reach the same switch as the two callbacks, so a code given here only
        // acts if it reduces to one of the two case labels.
        return dispatchResult(code, args);
    }

    @Override // app.ui.ResultCallback2
    public void onSuccess() {
        dispatchResult(171840, new Object[0]);
    }

    @Override // app.ui.ResultCallback2
    public void onFail(int errorCode) {
        dispatchResult(461153, Integer.valueOf(errorCode));
    }

    private Object dispatchResult(int code, Object... args) {
        // The divisor is built from RuntimeState's key, so the case labels are reduced values of
        // the incoming codes. A code that reduces to neither label does nothing and returns null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4055: {
                // args[0] must be an Integer, as onFail passes it; the unboxing cast throws on
                // null or on any other type.
                int errorCode = (Integer) args[0];
                // getActivity() is null once the fragment is detached, and getResources() would
                // fail then, so the view work is skipped; the error code is still logged.
                if (owner.getActivity() != null) {
                    DataSyncFragment.dispatchStatic7(431355, owner, icon);
                    DataSyncFragment.dispatchStatic7(560332, owner, (ViewGroup) DataSyncFragment.dispatchStatic7(257745, owner), owner.getResources().getString(R.string.network_error_message));
                }
                // The error code is logged as text at level 4 under the app's global tag.
                IMDLog.push(MDApp.GLOBAL_TAG, String.valueOf(errorCode), 4);
                return null;
            }
            case 4452:
                if (owner.getActivity() != null) {
                    DataSyncFragment.dispatchStatic7(431355, owner, icon);
                    // The date comes from the current clock, formatted by
                    // DateUtils2.dateOnlyFormatAlt. The 0 passed to setVisibility below is
                    // View.VISIBLE.
                    label.setText(DateUtils2.dateOnlyFormatAlt.format(new Date(System.currentTimeMillis())));
                    label.setVisibility(0);
                    DataSyncFragment.dispatchStatic7(476590, owner, (ViewGroup) DataSyncFragment.dispatchStatic7(495903, owner), owner.getResources().getString(R.string.setting_sync_import_completed));
                }
                return null;
            default:
                return null;
        }
    }
}
