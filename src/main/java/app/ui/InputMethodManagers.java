/*
 * Returns an input-method manager singleton chosen by platform level: one implementation up to API
 * 23, another above it. The id is reduced modulo a runtime-derived value, and every remainder
 * other than 2 yields null.
 */
package app.ui;

import android.os.Build;

import com.lansabex.mms.libsdl.manager.SdlInputMethodManager;
import com.lansabex.mms.libsem.manager.SemInputMethodManager;

public class InputMethodManagers {

    public static Object getInputMethodManager(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 2:
        {
            // API 23 and below take the first manager; a device on API 24 gets the second.
            if (Build.VERSION.SDK_INT <= 23)
                return SdlInputMethodManager.getInstance();
            else
                return SemInputMethodManager.getInstance();
        }
        default:
            return null;
        }
    }

}
