package app.ui;

import java.io.Serializable;

/**
 * A device file attached to an approval document: its media id, name, size and path, and the link the document
 * keeps for it. Codes reduced by the runtime key: 13 id, 12 name, 9 size, 10 path (set), 3 path (get), 11 link.
 */
public class FileItem implements Serializable {
    public long id;
    public String name;
    public long size;
    public String path;
    public FileLink link;

    public Object dispatchCall(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                return path;
            case 9:
                size = (Long) args[0];
                return null;
            case 10:
                path = (String) args[0];
                return null;
            case 11:
                link = (FileLink) args[0];
                return null;
            case 12:
                name = (String) args[0];
                return null;
            case 13:
                id = (Long) args[0];
                return null;
            default:
                return null;
        }
    }
}
