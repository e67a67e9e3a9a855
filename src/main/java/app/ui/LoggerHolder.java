/*
 * Keeps one shared DocViewerLogger, created by the first matching call and returned by later
 * calls.
 */
package app.ui;

import com.lansabex.docviewer.apis.log.IDVLog;

public class LoggerHolder {

    public static IDVLog logger = null;

    public static Object getLogger(int opcode, Object ... args) {
        switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue() )) {
            case 3:
                // The instance is replaced only if something sets the public field back to null.
                if (logger == null) logger = new DocViewerLogger();
                return logger;
            default:
                return null;
        }
    }
}
