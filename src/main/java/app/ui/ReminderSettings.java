package app.ui;

import android.content.Context;
import android.os.PowerManager;

import com.lansabex.common.app.MDApp;

/**
 * Keeps the wake lock that the reminder handler (WakeLockHandler) takes to wake the screen for a reminder,
 * and the power manager it is made from.
 */
public class ReminderSettings {
    public static PowerManager powerManager;
    public static PowerManager.WakeLock wakeLock;

    public static Object dispatchWakeLock(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 403:
                return wakeLock;
            case 404:
                wakeLock = (PowerManager.WakeLock) args[0];
                return null;
            case 405:
                if (powerManager == null) {
                    powerManager = (PowerManager) MDApp.getAppContext().getSystemService(Context.POWER_SERVICE);
                }
                return powerManager;
            default:
                return null;
        }
    }
}
