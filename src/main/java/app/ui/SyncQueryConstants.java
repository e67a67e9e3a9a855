package app.ui;

import android.net.Uri;

/** Parts of the query for the ids of an account's synced rows, and the URI it runs on (hidden texts). */
public final class SyncQueryConstants {
    public static final String SELECTION_HEAD = StringCipher.decode("");
    public static final String SELECTION_MIDDLE = StringCipher.decode("");
    public static final Uri CONTENT_URI = Uri.parse(StringCipher.decode(""));

    private SyncQueryConstants() {
    }
}
