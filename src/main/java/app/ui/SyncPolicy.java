package app.ui;

import android.content.ContentResolver;

/**
 * Whether the device lets the app's data synchronize: the schedule list refreshes from the server only while
 * the device-wide automatic sync is on.
 */
public class SyncPolicy {
    private static final SyncPolicy INSTANCE = new SyncPolicy();

    public static SyncPolicy getInstance() {
        return INSTANCE;
    }

    public boolean isSyncEnabled() {
        return ContentResolver.getMasterSyncAutomatically();
    }
}
