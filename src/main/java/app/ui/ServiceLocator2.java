/*
 * A lazily created singleton that reads account values. Device id and account name come through
 * IntentHelper. The other values are read straight from the private preference file named by
 * IntentHelper.PREFS, and those getters return null when their key was never stored.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in account's device values the sign-in screens and requests send: kept in the account preference
 * file that IntentHelper reads.
 */
public final class ServiceLocator2 {
    private static ServiceLocator2 instance;

    private ServiceLocator2() {
    }

    public static synchronized ServiceLocator2 getInstance() {
        if (instance == null) {
            instance = new ServiceLocator2();
        }
        return instance;
    }

    private static SharedPreferences prefs(Context context) {
        // The application context is used, so the file opened is the same whatever context the
        // caller passes.
        return context.getApplicationContext().getSharedPreferences(IntentHelper.PREFS, Context.MODE_PRIVATE);
    }

    public String getDeviceId(Context context) {
        return IntentHelper.getDeviceId(context);
    }

    public String getAccountName(Context context) {
        return IntentHelper.getAccountName(context);
    }

    public String getLockInfo(Context context) {
        return prefs(context).getString("lock_info", null);
    }

    public String getUserKey(Context context, String path) {
        // There is one key per path: path "a" reads user_key_a, and a null path makes the key
        // user_key_null by string concatenation.
        return prefs(context).getString("user_key_" + path, null);
    }

    public String getActSymbol(Context context) {
        return prefs(context).getString("act_symbol", null);
    }

    public String getTravelerId(Context context) {
        return prefs(context).getString("traveler_id", null);
    }
}
