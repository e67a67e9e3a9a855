package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansabex.common.app.MDApp;

/**
 * How the user wants lists shown, kept with the app's settings; one instance for the process.
 * Lists are grouped under headers unless the user turned the headers off.
 */
public class ListPreferences {
    private static final String PREFS_NAME = "app_settings";
    private static ListPreferences instance;
    private final SharedPreferences prefs;

    private ListPreferences(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized ListPreferences getInstance() {
        if (instance == null) {
            instance = new ListPreferences(MDApp.getAppContext());
        }
        return instance;
    }

    /** Whether list rows are grouped under headers. */
    public boolean isHeaderEnabled() {
        return prefs.getBoolean("ListHeaderEnabled", true);
    }
}
