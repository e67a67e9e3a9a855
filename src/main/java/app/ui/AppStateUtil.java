package app.ui;

import android.content.Context;

/**
 * Calls to the device-management agent. No agent runs on this machine: the calls go to the same stand-in as
 * {@link SettingsHelper}, and every policy state answers as a device without the agent (0).
 */
public final class AppStateUtil {

    private AppStateUtil() {
    }

    public static Object dispatch(int code, Object... args) {
        return SettingsHelper.invoke(code, args);
    }

    public static int getState(Context context, int policyId) {
        return 0;
    }
}
