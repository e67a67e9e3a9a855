/*
 * Declares a Service whose onBind passes the intent to handle. Both branches of handle return
 * null, so this service never hands a binder to clients.
 */
package app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BoundStubService extends Service {

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return (IBinder) handle(444224, intent);
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Intent intent = (Intent) args[0];
                return null;
            default:
                return null;
        }
    }
}
