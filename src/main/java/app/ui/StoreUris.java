package app.ui;

import android.net.Uri;

/**
 * Content URIs of the company app store's provider: its app list (CONTENT_URI, the rows the update check
 * reads and writes) and its installed-package information (PACKAGE_INFO). The addresses are hidden texts.
 */
public class StoreUris {
    public static final Uri CONTENT_URI = Uri.parse(ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0x5e31)));
    public static final Uri PACKAGE_INFO = Uri.parse(ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0x5e32)));
}
