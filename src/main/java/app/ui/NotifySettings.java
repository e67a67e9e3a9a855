package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansabex.common.app.MDApp;

/**
 * The user's settings for the pushed notifications, kept in one preferences file; one instance for
 * the process. A value that was never set reads as 0 or false.
 */
public class NotifySettings {
    private static final String PREFS_NAME = "notify_settings";
    private static NotifySettings instance;
    private final SharedPreferences prefs;

    private NotifySettings(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized NotifySettings getInstance() {
        if (instance == null) {
            instance = new NotifySettings(MDApp.getAppContext());
        }
        return instance;
    }

    /** Kind of notification the user chose. */
    public String getType() {
        return prefs.getString("Type", "");
    }

    /** Notifications of one kind are grouped into one. */
    public boolean isGroupMode() {
        return prefs.getBoolean("GroupMode", false);
    }

    /** Notifications show only their title line. */
    public boolean isCompactMode() {
        return prefs.getBoolean("CompactMode", false);
    }

    /** No notification is posted. */
    public boolean isMuted() {
        return prefs.getBoolean("Muted", false);
    }

    /** The pushed extra values are not shown. */
    public boolean isExtraDisabled() {
        return prefs.getBoolean("ExtraDisabled", false);
    }
}
