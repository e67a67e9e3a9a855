package app.ui;

import android.app.Activity;

import com.lansabex.common.app.MDApp;

// Lock screen step run when a lock screen gets a new intent: on phones the screen starts over, as the
// fingerprint lock screen (InsertLockActivity) does.
public class LockActionHelper {
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4: {
                Activity activity = (Activity) args[0];
                if (!MDApp.isTablet()) {
                    activity.recreate();
                }
                return null;
            }
            default:
                return null;
        }
    }
}
