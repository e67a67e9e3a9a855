/*
 * Picks a system-properties manager by API level. SDK 23 or lower returns the Sdl manager
 * singleton, and anything newer returns the Sem one. Other operation codes return null.
 */
package app.ui;

import android.os.Build;

import com.lansabex.mms.libsdl.manager.SdlSystemPropertiesManager;
import com.lansabex.mms.libsem.manager.SemSystemPropertiesManager;

public class SystemPropertiesProvider {
    public static Object getManager(int i, Object... objArr) {
        int intValue = i % (0x2d86ed1b ^ DispatchKey.value());
        switch (intValue) {
            case 2:
                // For example, a device on SDK 23 gets the Sdl manager and one on 24 gets the Sem
                // manager.
                if (Build.VERSION.SDK_INT <= 23) {
                    return SdlSystemPropertiesManager.getInstance();
                }
                return SemSystemPropertiesManager.getInstance();
            default:
                return null;
        }
    }
}
