package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

// The flag the lock screen launcher (ActivityLauncher3) sets before it opens the password lock screen,
// kept in the app's preferences.
public class PrefsStore {
    private static final PrefsStore INSTANCE = new PrefsStore();

    public static PrefsStore getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences("prefs_store", Context.MODE_PRIVATE);
    }

    public void saveFlag(Context context, boolean flag) {
        store(context).edit().putBoolean("flag", flag).apply();
    }
}
