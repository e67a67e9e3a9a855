package app.ui;

import com.lansabex.common.app.MDApp;

/**
 * Mail aging settings. getValue gives the delivery time below which stored mail has aged out;
 * runAging removes those rows. The code argument selects the value, as in the other ConfigKeys
 * classes; this class holds only the one.
 */
public class ConfigKeys2 {
    /** Mail kept on the device, in days. */
    public static final long AGING_DAYS = 30;

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static Object getValue(int code, Object... args) {
        return Long.valueOf(System.currentTimeMillis() - AGING_DAYS * DAY_MILLIS);
    }

    public static void runAging(int code) {
        long deliveryTimeLimit = ((Long) getValue(code)).longValue();
        MDApp.getAppContext().getContentResolver().delete(MediaEndpoints.uriEndpoint02,
                "delivery_time<=?", new String[]{String.valueOf(deliveryTimeLimit)});
    }
}
