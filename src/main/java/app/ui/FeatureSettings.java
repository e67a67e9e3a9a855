package app.ui;

import com.lansabex.common.config.IConfigApp;

/** Per-card switches of the home screen, kept in the app config under each card's preference key. */
public class FeatureSettings {
    private static final FeatureSettings INSTANCE = new FeatureSettings();

    public static FeatureSettings getInstance() {
        return INSTANCE;
    }

    public boolean isFeatureEnabled(String prefKey) {
        return prefKey != null && IConfigApp.getInstance().getBoolean(prefKey, false);
    }
}
