package app.ui;

import android.app.KeyguardManager;
import android.content.Context;

import com.lansabex.common.app.MDApp;

/** Whether the device's own screen lock can guard the app: the device has a secure lock set. */
public class LockPolicy {
    private static LockPolicy instance;

    public static synchronized LockPolicy getInstance() {
        if (instance == null) {
            instance = new LockPolicy();
        }
        return instance;
    }

    public boolean isSupported() {
        KeyguardManager keyguardManager = (KeyguardManager) MDApp.getAppContext().getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager != null && keyguardManager.isDeviceSecure();
    }
}
