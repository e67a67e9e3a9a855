package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.ui.RuntimeState;

/**
 * A small key-value store over the app's default shared preferences; the push worker keeps the id of the
 * last handled push message here. Call codes are reduced by the shared runtime key.
 */
public class TinyDb {
    public final SharedPreferences preferences;

    public TinyDb(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** 17: the string stored under args[0] ("" when none); 29: stores args[1] under args[0]. */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 17:
                return getString((String) args[0]);
            case 29:
                putString((String) args[0], (String) args[1]);
                return null;
            default:
                return null;
        }
    }
}
