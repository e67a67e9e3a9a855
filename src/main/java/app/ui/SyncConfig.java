package app.ui;

import android.net.Uri;
import android.provider.CalendarContract;

/** Where the pushed calendar changes go: the device calendar's event URI and the key column of an event. */
public final class SyncConfig {
    /** Events of the device calendar; callers add the sync account to it. */
    public static final Uri baseUri = CalendarContract.Events.CONTENT_URI;
    /** Column that keys a pushed event in the selections (hidden text). */
    public static final String baseEndpoint = StringCipher.decode("");

    private SyncConfig() {
    }
}
