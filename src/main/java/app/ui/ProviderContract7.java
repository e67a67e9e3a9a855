package app.ui;

import android.net.Uri;

/** Content URI of the mail rows the delayed delete marks and the up-sync removes. The address is a hidden text. */
public final class ProviderContract7 {
    public static final Uri CONTENT_URI = Uri.parse(StringCipher.decode(""));

    private ProviderContract7() {
    }
}
