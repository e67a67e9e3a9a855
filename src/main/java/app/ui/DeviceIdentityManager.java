package app.ui;

import android.content.Context;

/**
 * The device identity and settings store SettingsStore3 keeps as its instance: the PluginInfo
 * store under the name its callers use.
 */
public class DeviceIdentityManager extends PluginInfo {

    public DeviceIdentityManager(Context context) {
        super(context);
    }

    public static Object dispatchField(int key, Object... args) {
        return accessField(key, args);
    }
}
