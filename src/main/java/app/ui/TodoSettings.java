/*
 * Lazily creates one shared instance and reads the to-do flag from the app's default shared
 * preferences. A missing key counts as enabled.
 */
package app.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lansabex.common.app.MDApp;

// The to-do settings kept in the shared preferences.
public class TodoSettings {
    private static final String KEY_TODO_ENABLED = "todo_enabled";
    private static TodoSettings instance;

    /**
     * Synchronized so that two first calls made at once still create only one instance.
     */
    public static synchronized TodoSettings getInstance() {
        if (instance == null) {
            instance = new TodoSettings();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        // The preferences are fetched on every read, so the app context must be available whenever
        // this is called.
        return PreferenceManager.getDefaultSharedPreferences(MDApp.getAppContext());
    }

    public boolean isTodoEnabled() {
        return prefs().getBoolean(KEY_TODO_ENABLED, true);
    }
}
