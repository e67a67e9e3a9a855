/*
 * Pages through SharedDataStore's configuration values 20 keys at a time. Each reply advances the
 * store's offset by 0x14 and asks for the next page while keys remain. Once the offset reaches the
 * map size, it calls the listener's refresh.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import androidx.collection.ArrayMap;

// Reply of one page (20 keys) of the shared store's configuration request: asks for the next page,
// and when every key was sent lets the store's listener refresh.
public class ResultHandler28 extends Handler {
    public final SharedDataStore store;

    public ResultHandler28(SharedDataStore store) {
        this.store = store;
    }

    public Object dispatch(int op, Object... args) {
        return handleResult(op, args);
    }

    @Override
    public void handleMessage(Message msg) {
        handleResult(502166, msg);
    }

    private Object handleResult(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                ArrayMap<String, String> values = (ArrayMap<String, String>) SharedDataStore.dispatchStatic(64391, store);
                // The new offset is stored before the check, so the next request starts there.
                // Example: with 45 values, an offset of 20 becomes 40, which is below 45, so one
                // more page is requested; the reply after that gives 60 and ends the paging.
                int next = (Integer) SharedDataStore.dispatchStatic(64392, store) + 0x14;
                SharedDataStore.dispatchStatic(64393, store, next);
                // A null map ends the paging at once and goes straight to the refresh.
                if (values != null && next < values.size()) {
                    store.dispatch(431350, next);
                    return null;
                }
                Dispatchable10 callback = (Dispatchable10) SharedDataStore.dispatchStatic(64394, store);
                // With no listener set, the last page ends without a refresh.
                if (callback != null) {
                    callback.refresh();
                }
                return null;
            }
            default:
                return null;
        }
    }
}
