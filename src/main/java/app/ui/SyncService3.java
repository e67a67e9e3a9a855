/*
 * An Android Service that exposes a PushRequestGate's sync-adapter binder. The onCreate branch
 * calls super.onCreate() and creates the gate once under a lock. The bind branch logs a decoded
 * message under the push tag at level 3 and returns the gate's binder. Android calls onCreate
 * before onBind, so the gate exists by then.
 */
package app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class SyncService3 extends Service {
    public PushRequestGate syncAdapter;
    /**
     * Guards the null check and the creation together, so concurrent calls on one instance build a
     * single gate.
     */
    public final Object lock = new Object();

    public Object dispatch(int action, Object... args) {
        return dispatchAction(action, args);
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return (IBinder) dispatchAction(495728, intent);
    }

    @Override // android.app.Service
    public void onCreate() {
        dispatchAction(547233);
    }

    private Object dispatchAction(int action, Object... args) {
        IBinder binder;
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Intent intent = (Intent) args[0];
                String message = BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 3111), (short) (MersenneRandom.nextInt() ^ 5975));
                IMDLog.push(MDApp.EMMPUSH_TAG, message, 3);
                // Throws NullPointerException if syncAdapter was never created.
                binder = this.syncAdapter.getSyncAdapterBinder();
                break;
            case 3:
                // The superclass onCreate runs before the gate is built.
                super.onCreate();
                synchronized (this.lock) {
                    if (this.syncAdapter == null) {
                        this.syncAdapter = new PushRequestGate(this, false);
                    }
                }
                return null;
            default:
                return null;
        }
        return binder;
    }
}
