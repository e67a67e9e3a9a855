/*
 * Serializable record of a title, subtitle, integer priority and list of strings. Setters,
 * getters, adding an item and comparison are all reached through a coded dispatch switch.
 * compareTo hands the other item to dispatch, and the case chosen by each code's remainder decides
 * what runs.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;

public class SortableItem2 implements Serializable, Comparable {

    public static final String DEFAULT_TEXT;

    public String subtitle;
    public ArrayList<String> items;
    public int priority;
    public String title;

    static {
        DEFAULT_TEXT = TextDecoder.decode("", (short) (MaskSource.value() ^ 0x3054));
    }

    {
        // New items start with no title or subtitle, priority 0 and an empty list.
        this.title = null;
        this.items = new ArrayList();
        this.priority = 0;
        this.subtitle = null;
    }

    @Override
    public int compareTo(Object other) {
        return (Integer) dispatch(252381, other);
    }

    public ArrayList<String> getItems() {
        return items;
    }

    public Object dispatch(int code, Object... vargs) {
        Object obj;

        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                obj = vargs[0];
                this.items.add((String) obj);
                return null;
            case 2:
                obj = vargs[0];
                // Returns this item's value for one code minus the other item's value for another.
                // For example, 9999 against 5 gives 9994, a positive result that orders this item
                // after the other.
                return ((Integer) dispatch(12881)).intValue() - ((Integer) ((SortableItem2) obj).dispatch(276839)).intValue();
            case 3:
                return this.title;
            case 4:
                return this.subtitle;
            case 5:
                // A true flag makes this return 9999 in place of the stored priority.
                return ((Boolean) dispatch(180271)).booleanValue() ? 9999 : this.priority;
            case 7:
                String str4 = CompatUtil.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x4a4c));

                // The flag is true only when the decoded text equals the string returned for the
                // dispatched code.
                boolean isMatch = str4.equals((String) dispatch(225334));
                return Boolean.valueOf(isMatch);
            case 8:
                this.title = (String) vargs[0];
                return null;
            case 9:
                this.subtitle = (String) vargs[0];
                return null;
            case 10:
                this.priority = ((Integer) vargs[0]).intValue();
                return null;
            case 1299:
                return ((Integer) dispatch(366968, (SortableItem2) vargs[0])).intValue();
        }
        return null;
    }
}
