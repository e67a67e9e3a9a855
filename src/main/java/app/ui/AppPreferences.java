package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored string preferences, reached by numeric code. */
public class AppPreferences {
    private static final AppPreferences INSTANCE = new AppPreferences();

    public static AppPreferences getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
    }

    public Object callMethod(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 61: {
                // store the value under the key; no value removes the key
                Context context = (Context) args[0];
                String key = (String) args[1];
                String value = (String) args[2];
                if (value == null) {
                    prefs(context).edit().remove(key).apply();
                } else {
                    prefs(context).edit().putString(key, value).apply();
                }
                return null;
            }
            default:
                return null;
        }
    }
}
