package app.ui;

import android.content.Context;

// Builds the uri handed to the share target (string-hiding family): no twin, so it passes the uri through.
public class ShareUriBuilder {
    public static String build(String uri, Context context, String key) {
        return uri;
    }
}
