package app.ui;

import android.net.Uri;

/** Base URI of the data provider's pushed-event items and alarm state (hidden text). */
public final class PushContract {
    public static final Uri CONTENT_URI = Uri.parse(StringCipher.decode(""));

    private PushContract() {
    }
}
