/*
 * Saves the held login info through CacheStore on an AsyncTask worker thread, using the
 * application context. Both doInBackground and the public dispatch go through one private
 * key-switched handler. The recipient list is stored but is not read by that handler.
 */
package app.ui;

import android.os.AsyncTask;

import com.lansabex.common.app.MDApp;

public class BackgroundTask extends AsyncTask {

    public final RecipientList recipientList;
    public final LoginInfo loginInfo;

    @Override
    public Object doInBackground(Object[] objArr) {
        return handle(212457, new Object[]{objArr});
    }

    public Object dispatch(int key, Object... objArr) {
        return handle(key, objArr);
    }

    public BackgroundTask(RecipientList recipientList, LoginInfo loginInfo) {
        this.recipientList = recipientList;
        this.loginInfo = loginInfo;
    }

    // selects the action from the key
    private Object handle(int key, Object... objArr) {
        Void result;
        // The divisor is mixed from RuntimeState.initCachedValue(), so which case a key lands in
        // depends on that runtime value as well as on the literal key.
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                Void[] voids = (Void[]) objArr[0];
                CacheStore.getInstance().save(MDApp.getAppContext(), this.loginInfo);
                result = null;
                break;
            case 3:
                // This case calls dispatch again with another key and passes the same argument
                // array, so its result is whatever the case chosen by that key returns.
                result = (Void) dispatch(103009, new Object[]{(Void[]) (Object[]) objArr[0]});
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}
