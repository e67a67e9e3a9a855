/*
 * Serializable record of six text fields. dispatch returns one of them, chosen by the code modulo
 * a value made from a constant XOR the shared runtime key. Remainders 1 and 6, and any other
 * remainder without a case, return null.
 */
package app.ui;

import java.io.Serializable;

/**
 * A stored entry whose fields a content model reads through dispatch codes.
 */
public class EntryRecord implements Serializable {
    public String sourceId;
    public String itemKey;
    public String owner;
    public String title;
    public String dateText;
    public String summary;

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                return title;
            case 3:
                return owner;
            case 4:
                return summary;
            case 5:
                return sourceId;
            case 7:
                return dateText;
            case 8:
                return itemKey;
            default:
                return null;
        }
    }
}
