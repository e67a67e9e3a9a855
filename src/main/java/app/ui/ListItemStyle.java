/*
 * Holds display data for one list item (type, title, hint, size, level) and maps a type code to a
 * theme attribute id through the selector behind dispatch.
 */
package app.ui;

import com.lansabex.mms.ui.R;

public class ListItemStyle  {
    public String hint;
    public int level;
    public int size;
    public int type;
    public String title;

    private Object resolveAttr(int will, Object... args) {
        switch (will % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                int intValue = ((Integer) args[0]).intValue();
                // Types 2, 3 and 4 give primaryBlue, type 6 gives listItemMainTextColor, and any
                // other type gives 0. The value comes back boxed as an Integer.
                if (intValue != 3 && intValue != 4 && intValue != 2) {
                    return intValue == 6 ? R.attr.listItemMainTextColor : 0;
                }
                return R.attr.primaryBlue;
            default:
                return null;
        }
    }

    public Object dispatch(int will, Object... args) {
        return resolveAttr(will, args);
    }

    public ListItemStyle(int type, String title, String hint, int size, int level) {
        this.type = type;
        this.title = title;
        this.hint = hint;
        this.size = size;
        this.level = level;
    }

    /**
     * The shorter constructors leave the unset fields at their defaults: 0 for size and level,
     * null for title.
     */
    public ListItemStyle(int type, String title, String hint) {
        this.type = type;
        this.title = title;
        this.hint = hint;
    }

    public ListItemStyle(int type, String hint) {
        this.type = type;
        this.hint = hint;
    }

}
