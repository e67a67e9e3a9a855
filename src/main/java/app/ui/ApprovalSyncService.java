/*
 * A bound Android service that hands out a SyncAdapter's binder. onCreate creates the adapter
 * once, under a lock, and onBind logs a message and returns that adapter's binder. Both callbacks
 * forward to handle by code, so onBind relies on onCreate having already run.
 */
package app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ApprovalSyncService extends Service {
    public SyncAdapter syncAdapter = null;
    public final Object syncCreationLock = new Object();

	private Object handle(int action, Object... args) {
		switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3:
				super.onCreate();
				// The lock together with the null check ensures at most one SyncAdapter is created
				// per service instance, even if creation is entered twice.
				synchronized (syncCreationLock) {
					if (syncAdapter == null) {
						syncAdapter = new SyncAdapter(this, false);
					}
				}
				return null;
			case 2:
				Intent intent = (Intent) args[0];
			{
				String decodedString = SystemCheckUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 7576), (short) (SeedGenerator.nextInt() ^ 32610));
				IMDLog.push(MDApp.EMMPUSH_TAG, decodedString, 3);
			}
			// If creation has not run yet, syncAdapter is null and this line throws
			// NullPointerException.
			return syncAdapter.getSyncAdapterBinder();
		}
		return null;
	}

	@Override
	public void onCreate() {
		this.dispatch(90135);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return (IBinder) this.dispatch(618050, intent);
	}

	public Object dispatch(int action, Object... args) {
		return handle(action, args);
	}
}
