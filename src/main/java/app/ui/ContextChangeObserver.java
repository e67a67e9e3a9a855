/*
 * Content observer for DeviceIdentityManager. On each change notification it logs the manager's
 * stored state and re-registers the manager when that state differs from the one read from its
 * context. It reads the manager's fields through the static dispatchField. The whole check runs
 * while holding the lock of an observer object returned by that dispatch, so notifications that
 * share that object never overlap.
 */
package app.ui;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ContextChangeObserver extends ContentObserver {
    public final DeviceIdentityManager owner;

    public ContextChangeObserver(DeviceIdentityManager owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public void onChange(boolean selfChange) {
        String TAG = TextKeyDecoder.decode("", (short) (SaltSource.value() ^ 0xffffb0fe), (short) (SaltSource.value() ^ 0xffff95ab));
        super.onChange(selfChange);

        synchronized ((ContextChangeObserver) DeviceIdentityManager.dispatchField(560186, owner)) {
            IMDLog.push(MDApp.GLOBAL_TAG, TAG + (int) DeviceIdentityManager.dispatchField(450741, owner), 3);

            // Stored states below 1 skip the comparison and never lead to re-registration, so a
            // stored 0 does nothing.
            if ((int) DeviceIdentityManager.dispatchField(450741, owner) >= 1) {
                if ((int) DeviceIdentityManager.dispatchField(450741, owner) != IntentHelper.getState((Context) DeviceIdentityManager.dispatchField(12958, owner))) {
                    IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringA("", (short) (DispatchSeed.value() ^ 0xffffeee2)), 3);
                    // register receives the manager's own context, read through dispatch key
                    // 12958, the same context used for the state comparison.
                    owner.register((Context) DeviceIdentityManager.dispatchField(12958, owner));
                }
            }
        }
    }
}
