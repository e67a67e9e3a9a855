package app.ui;

import java.io.File;

import com.lansabex.common.app.MDApp;

// Tells which update items need no notice: those whose package is already unpacked in the app's files.
public class UpdateFilter {

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 9: {
                String unzipPath = (String) args[0];
                if (unzipPath == null) {
                    return Boolean.FALSE;
                }
                return new File(MDApp.getAppContext().getFilesDir(), unzipPath).exists();
            }
            default:
                return null;
        }
    }
}
