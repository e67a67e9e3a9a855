/*
 * Holds one row of a list. A row is either a menu-style entry with a label, an icon and either a
 * click listener or an AccountEvent tag, or a record of parsed document, step, user and department
 * fields. The fields are public and set directly by callers, and getField exposes four of them by
 * selector.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ListEntry
{
    public AccountEvent tag;
    public String label;
    public Drawable icon;
    public View.OnClickListener clickListener;
    // Data fields of the entries that list answers and route steps are parsed into.
    public String sourceId;
    public String itemKey;
    public String dateText;
    public String title;
    public String owner;
    public String summary;
    public String origin;
    public String documentId;
    public String stepName;
    public String userName;
    public String userId;
    public String deptName;
    public String deptId;
    /**
     * An int, so a missing value reads as 0 rather than null.
     */
    public int order;
    public String status;
    public String comment;
    public String actionTime;
    public String position;
    public String role;
    public String type;

    /**
     * Leaves every reference field null and order at 0, for entries that are filled field by
     * field.
     */
    public ListEntry() {
    }

    /**
     * For entries that act on a click; tag stays null.
     */
    public ListEntry(final String label, final Drawable icon, final View.OnClickListener clickListener) {
        this.label = label;
        this.icon = icon;
        this.clickListener = clickListener;
    }

    /**
     * For entries identified by an AccountEvent; clickListener stays null.
     */
    public ListEntry(final AccountEvent tag, final String label, final Drawable icon) {
        this.tag = tag;
        this.label = label;
        this.icon = icon;
    }

    public Object dispatch(final int n, final Object... array) {
        return this.getField(n, array);
    }

    private Object getField(final int n, final Object... array) {
        // The selector is reduced modulo a runtime-derived divisor. Remainders 1 to 4 return icon,
        // tag, clickListener and label, and any other remainder returns null.
        switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                return this.label;
            case 1:
                return this.icon;
            case 2:
                return this.tag;
            case 3:
                return this.clickListener;
            default:
                return null;
        }
    }
}
