/*
 * Comparator that orders ContentState entries by the natural order of their header fields. A
 * dispatch entry exposes the comparison by call code.
 */
package app.ui;

import java.util.Comparator;

public class EntryComparator implements Comparator<ContentState> {
    public final ConfigEntry owner;

    public EntryComparator(ConfigEntry window) {
        this.owner = window;
    }

    @Override
    public int compare(ContentState entry1, ContentState entry2) {
        int result = 0;
        try {
            result = entry1.header.compareTo(entry2.header);
        } catch (Exception e) { }
        return result;
    }

    // routes a call code to the member it stands for
    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: return (Integer)this.compare((ContentState)args[0], (ContentState)args[1]);
            // This re-enters dispatch with a different code instead of calling compare directly.
            case 1297: return (Integer)this.dispatch(231769, (ContentState)args[0], (ContentState)args[1]);
            default: return null;
        }
    }
}
