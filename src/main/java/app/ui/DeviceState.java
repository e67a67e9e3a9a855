/*
 * Keeps one shared instance that reads and writes device state from three sources. The
 * registration flag is written to a private preferences file, the account id is taken from
 * IntentHelper, and calendar availability comes from asking the package manager.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lansabex.common.app.MDApp;

/** State of this device as the account and schedule screens read it: registration, account, calendar app. */
public class DeviceState {
    private static final DeviceState INSTANCE = new DeviceState();

    public static DeviceState getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("DeviceState", Context.MODE_PRIVATE);
    }

    public void setRegistered(Context context, boolean registered) {
        // apply updates the in-memory preferences at once and writes to disk later, so a read
        // right after this already sees the new flag.
        prefs(context).edit().putBoolean("Registered", registered).apply();
    }

    public String getAccountId(Context context) {
        return IntentHelper.getUserId(context);
    }

    public boolean canLaunchCalendar() {
        Context context = MDApp.getAppContext();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_CALENDAR);
        // This is true when at least one installed activity handles the main action with the
        // calendar category. It uses the application context, so callers pass no context.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
