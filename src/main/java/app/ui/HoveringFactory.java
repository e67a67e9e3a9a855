/*
 * Chooses the hovering manager singleton that matches the device's Android version.
 */
package app.ui;

import android.os.Build;

import com.lansabex.mms.libsdl.manager.SdlHovering;
import com.lansabex.mms.libsem.manager.SemHovering;

public class HoveringFactory {
    public static Object getHoveringManager(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                // Android API level 23 or lower gets SdlHovering; anything newer gets SemHovering.
                return Build.VERSION.SDK_INT <= 23 ? SdlHovering.getInstance() : SemHovering.getInstance();
            default:
                return null;
        }
    }
}
