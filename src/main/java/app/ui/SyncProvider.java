package app.ui;

import android.net.Uri;

/**
 * The content URIs of the sync provider the sync settings clear and reset. Their texts are hidden strings
 * of the first commit (empty here), in the form of MediaEndpoints.
 */
public final class SyncProvider {

    public static final Uri SYNC_URI = Uri.parse("");
    public static final Uri ACCOUNT_URI = MediaEndpoints.ACCOUNT_URI;

    private SyncProvider() {
    }
}
