package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansabex.common.app.MDApp;

/**
 * Sign-in and lock state: the count of failed sign-in and unlock attempts, the lock time, the lock flag and the
 * policy values, kept in one preference file. The calls that go to the device-management agent and the sign-in
 * agent (operations 5, 64396, 167390, 167407, 418488) are a plain stand-in: no agent runs on this machine, so
 * they answer as a device without one (session valid, no container, command not delivered).
 */
public final class SettingsHelper {
    static final String PREFS = "lock_state";

    private SettingsHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        return prefs(MDApp.getAppContext());
    }

    /** A policy value by its id, 0 when the policy is not set. */
    public static int getInt(Context context, int id) {
        return prefs(context).getInt("policy_" + id, 0);
    }

    public static void setInt(Context context, int id, int value) {
        prefs(context).edit().putInt("policy_" + id, value).apply();
    }

    /** Failed biometric unlock attempts. */
    public static int getCount() {
        return prefs().getInt("bio_fail_count", 0);
    }

    public static void setState(int count) {
        prefs().edit().putInt("bio_fail_count", count).apply();
    }

    /** Clears the lock: the lock flag and the lock time. */
    public static void clear() {
        prefs().edit().remove("locked").remove("lock_time").apply();
    }

    public static Object invokeWith(int code, Object... args) {
        return invoke(code, args);
    }

    public static Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    public static Object invoke(int code, Object... args) {
        switch (code) {
            case 180273: return prefs().getInt("fail_count", 0);
            case 302610: prefs().edit().putInt("fail_count", (Integer) args[0]).apply(); return null;
            case 128781: clear(); return null;
            case 540805:
                // too many failed sign-ins: the stored account is dropped and the lock kept until the next sign-in
                IntentHelper.dispatch(540822, args[0]);
                prefs((Context) args[0]).edit().putBoolean("locked", true).apply();
                return null;
            case 12901: prefs().edit().putLong("lock_time", (Long) args[0]).apply(); return null;
            case 51521: return (Long) args[0] > prefs().getLong("lock_time", 0L);
            case 206036: return prefs((Context) args[0]).getBoolean("locked", false);
            case 206038: prefs().edit().putBoolean("locked", (Boolean) args[0]).apply(); return null;
            case 637385: prefs().edit().putBoolean("bio_authenticated", (Boolean) args[0]).apply(); return null;
            case 495752: prefs((Context) args[0]).edit().putString("last_use", (String) args[1]).apply(); return null;
            case 321915: return !prefs((Context) args[0]).getBoolean("locked", false);
            case 605186: return prefs().getBoolean("bio_authenticated", false);
            case 12887: return null;
            // device-management / sign-in agent stand-in
            case 5: return 1;
            case 64396: return 0;
            case 167390: case 167407: case 418488: return Boolean.FALSE;
            default:
                return null;
        }
    }
}
