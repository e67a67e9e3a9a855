package app.ui;

import java.io.Serializable;

/** The link of a document to a device file: the value the document names it by and the file's path. */
public class FileLink implements Serializable {
    public String value;
    public String path;

    public Object dispatchCall(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
                value = (String) args[0];
                return null;
            case 6:
                path = (String) args[0];
                return null;
            default:
                return null;
        }
    }
}
