/*
 * Deletes the cache file or directory tree named by a message key and logs a push entry for the
 * contact. Both are reached through an integer-coded dispatch, and a static lookup returns the
 * shared default instance.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.io.File;

// Companion of the push cache cleaning: drops what the app cached for a mail the server pushed again
// (message key, contact name). Defaults3.DEFAULT holds the one instance.
public class CacheCleaner2 {
    public CacheCleaner2(Object marker) {
    }

    public static Object fetchConstant(int code, Object... args) {
        // The code is reduced modulo a divisor derived from the shared runtime key. Remainder 4
        // yields Defaults3.DEFAULT; any other remainder yields null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                return Defaults3.DEFAULT;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        // Uses the same divisor as fetchConstant. For remainder 1, args[0] and args[1] must both
        // be Strings, or the casts throw.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                String messageKey = (String) args[0];
                String contactName = (String) args[1];
                // An empty key would name the cache directory itself, so returning here keeps the
                // whole cache from being wiped.
                if (messageKey == null || messageKey.length() == 0) {
                    return null;
                }
                File cached = new File(MDApp.getAppContext().getCacheDir(), messageKey);
                deleteAll(cached);
                IMDLog.push(MDApp.EMMPUSH_TAG, contactName, 3);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Deletes depth first, because a directory can be removed only once it is empty. listFiles
     * returns null for a plain file, which ends the recursion.
     */
    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }
}
