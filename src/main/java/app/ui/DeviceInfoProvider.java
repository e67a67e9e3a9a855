package app.ui;

import android.os.Build;

// The device's description as the sign-up screen sends it: the model name of this device.
public final class DeviceInfoProvider {
    private static DeviceInfoProvider instance;

    public static Object dispatchStatic(int code, Object... args) {
        synchronized (DeviceInfoProvider.class) {
            if (instance == null) {
                instance = new DeviceInfoProvider();
            }
            return instance;
        }
    }

    public Object dispatch(int code, Object... args) {
        return Build.MODEL == null ? "" : Build.MODEL;
    }
}
