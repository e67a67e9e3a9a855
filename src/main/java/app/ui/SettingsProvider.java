/*
 * Chooses the ISettings implementation by platform level: getSettings sends code 167390 through
 * getSettingsInstance, whose handled case returns SdlSettings on API 23 and below and SemSettings
 * on newer releases.
 */
package app.ui;

import android.os.Build;

import com.lansabex.mms.libinterface.api.ISettings;
import com.lansabex.mms.libsdl.manager.SdlSettings;
import com.lansabex.mms.libsem.manager.SemSettings;

public class SettingsProvider {
    public static Object getSettingsInstance(int n, Object... objArr) {
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                if (Build.VERSION.SDK_INT <= 23) {
                    return SdlSettings.getInstance();
                }
                return SemSettings.getInstance();
            default:
                return null;
        }
    }

    public static ISettings getSettings() {
        return (ISettings) SettingsProvider.getSettingsInstance(167390);
    }
}
