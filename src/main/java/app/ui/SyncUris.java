package app.ui;

import android.net.Uri;

/** Content URI of the records the calendar sync keeps of what it sent. The address is a hidden text. */
public final class SyncUris {
    public static final Uri recordsUri = Uri.parse(StringCipher.decode(""));

    private SyncUris() {
    }
}
