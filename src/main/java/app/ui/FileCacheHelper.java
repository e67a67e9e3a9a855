/*
 * Reaches files in the app's internal storage through one dispatch method whose codes are reduced
 * by the runtime key. One case deletes a file by path, one gives the files folder as a path with a
 * trailing separator, and one reads a file back as UTF-8 text. A single shared instance is built
 * lazily from the app context.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

// Files kept in the app's storage for message bodies and request keys: the folder they are written to,
// reading one back as text and deleting one, reached by the operation codes its callers use.
public class FileCacheHelper {
    private static FileCacheHelper instance;
    private final Context context;

    public FileCacheHelper(Context context) {
        this.context = context;
    }

    /**
     * synchronized makes concurrent first calls create only one instance.
     */
    public static synchronized FileCacheHelper getInstance() {
        if (instance == null) {
            instance = new FileCacheHelper(MDApp.getAppContext());
        }
        return instance;
    }

    private Context context() {
        // Falls back to the app context when the helper was built with a null context.
        return context != null ? context : MDApp.getAppContext();
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3: {
                File file = new File((String) args[0]);
                // Returns false both when the file is absent and when deletion fails. The exists
                // check short-circuits, so delete is never tried on a missing file.
                return file.exists() && file.delete();
            }
            case 5:
                // The path ends with a separator, so callers can append a file name directly.
                return context().getFilesDir().getAbsolutePath() + File.separator;
            case 7: {
                File file = new File((String) args[0]);
                if (!file.exists()) {
                    // A missing file gives null, the same result as a read error, so callers can't
                    // tell the two apart.
                    return null;
                }
                InputStream in = null;
                try {
                    in = new FileInputStream(file);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    // All bytes are collected before decoding, so a multi-byte UTF-8 character
                    // split across two reads of the 8192-byte buffer still decodes correctly.
                    return out.toString("UTF-8");
                } catch (IOException e) {
                    return null;
                } finally {
                    // The stream is closed on every path, and a failure to close doesn't change
                    // the returned result.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
            default:
                return null;
        }
    }
}
