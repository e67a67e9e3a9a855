/*
 * Records each one-time dialog under the key prefix plus its id, so id 7 is stored as
 * "dialog_shown_7". The lazily created single instance holds no state of its own, and every read
 * and write goes straight to the default preferences.
 */
package app.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lansabex.common.app.MDApp;

// Which one-time dialogs (by id) have been shown already, kept in the shared preferences.
public class DialogHistory {
    private static final String KEY_PREFIX = "dialog_shown_";
    private static DialogHistory instance;

    public static synchronized DialogHistory getInstance() {
        if (instance == null) {
            instance = new DialogHistory();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(MDApp.getAppContext());
    }

    public boolean isShown(int id) {
        // An id that was never set reads as false, so an unknown dialog counts as not shown. Once
        // set, a flag stays true, because nothing here clears it.
        return prefs().getBoolean(KEY_PREFIX + id, false);
    }

    public void setShown(int id) {
        prefs().edit().putBoolean(KEY_PREFIX + id, true).apply();
    }
}
