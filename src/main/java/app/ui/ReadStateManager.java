/*
 * Holds one integer in the app's default shared preferences through a lazily created singleton:
 * update stores it and getLastRead reads it back, giving 0 when nothing was ever stored.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

// The read state of the notice mails: keeps the last read notice number.
public class ReadStateManager {
    private static final String KEY_LAST_READ = "last_read_notice";
    private static ReadStateManager instance;

    public static synchronized ReadStateManager getInstance() {
        if (instance == null) {
            instance = new ReadStateManager();
        }
        return instance;
    }

    public void update(Context context, int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // apply returns before the disk write finishes, but the in-memory preferences already hold
        // the new value for a following getLastRead.
        prefs.edit().putInt(KEY_LAST_READ, value).apply();
    }

    public int getLastRead(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(KEY_LAST_READ, 0);
    }
}
