package app.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.lansabex.common.app.MDApp;

/**
 * Another name for the key that the string-hiding helpers and dispatchers share (RuntimeState), and
 * the count of the app's notifications that a notification's screen is opened with.
 */
public final class CounterSource {
    private static final CounterSource instance = new CounterSource();

    public static int nextInt() {
        return RuntimeState.initCachedValue();
    }

    public static CounterSource getInstance() {
        return instance;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: {
                // Number of the app's notifications now shown.
                NotificationManager manager = (NotificationManager) MDApp.getAppContext()
                        .getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return 0;
                }
                return manager.getActiveNotifications().length;
            }
            default:
                return null;
        }
    }
}
