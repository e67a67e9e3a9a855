package app.ui;

import android.net.Uri;

/** Builds the content URI of one table of the app's own provider. */
public final class UriBuilder {

    private UriBuilder() {
    }

    public static Uri forTable(String tableName) {
        return Uri.withAppendedPath(MediaEndpoints.BASE_URI, tableName);
    }
}
