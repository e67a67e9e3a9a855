/*
 * Returns a clipboard-manager singleton chosen by platform level, SdlClipboard up to API 23 and
 * SemClipboard above, for the matching dispatch id; any other id gets null.
 */
package app.ui;

import android.os.Build;

import com.lansabex.mms.libsdl.manager.SdlClipboard;
import com.lansabex.mms.libsem.manager.SemClipboard;

public class ClipboardFactory {
    public static Object getClipboard(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                if (Build.VERSION.SDK_INT <= 23) {
                    return SdlClipboard.getInstance();
                }
                return SemClipboard.getInstance();
            default:
                return null;
        }
    }
}
