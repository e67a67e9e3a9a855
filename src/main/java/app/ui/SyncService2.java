package app.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SyncService2 extends Service {
    public AccountAuthenticator serviceHelper;

    public Object dispatch(int keyIndex, Object... params) {
        return handleService(keyIndex, params);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return (IBinder) handleService(521480, intent);
    }

    @Override
    public void onCreate() {
        handleService(193143);
    }

    // Routes a call key to its handler; the key is reduced by a runtime modulus.
    private Object handleService(int method, Object... params) {
        // Cases that only do work leave binder null, so they return null like the default.
        IBinder binder = null;
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                {
                    Intent intent = (Intent) params[0];
                    binder = this.serviceHelper.getIBinder();
                    break;
                }
            case 3:
                this.serviceHelper = new AccountAuthenticator(this);
                break;
            default:
                return null;
        }
        return binder;
    }
}
