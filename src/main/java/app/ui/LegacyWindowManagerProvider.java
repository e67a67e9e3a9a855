/*
 * Static lookup that returns the SdlIWindowManager singleton only when the device runs API level
 * 23 or lower. It returns null on newer levels or for an id without a case.
 */
package app.ui;

import android.os.Build;

import com.lansabex.mms.libsdl.manager.SdlIWindowManager;

public class LegacyWindowManagerProvider {
    public static Object getLegacyWindowManager(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                // Level 23 is Android 6.0. Callers on later releases receive null and must handle
                // it.
                if (Build.VERSION.SDK_INT <= 23) {
                    return SdlIWindowManager.getInstance();
                }
                return null;
            default:
                return null;
        }
    }
}
