/*
 * Supplies the desktop-mode interface by trying one library's singleton first and using the other
 * when that fails.
 */
package app.ui;

import com.lansabex.mms.libinterface.api.IDesktopModeInterface;
import com.lansabex.mms.libsdl.manager.SdlDesktopMode;
import com.lansabex.mms.libsem.manager.SemDesktopMode;

public class DesktopModeProvider {
    public static IDesktopModeInterface getDesktopMode() {
        return (IDesktopModeInterface) resolveInstance(521480);
    }

    /**
     * Only case 2 returns an instance; any other reduced code yields null, which getDesktopMode
     * then returns.
     */
    public static Object resolveInstance(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                // Prefer the SEM implementation, fall back to SDL where it is unavailable
                try {
                    return SemDesktopMode.getInstance();
                } catch (Throwable e) {
                    return SdlDesktopMode.getInstance();
                }
            }
        }
        return null;
    }
}
