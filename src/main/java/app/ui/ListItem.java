/*
 * Holds the title, subtitle, description and icon of one list row. toString sends a fixed id
 * through the same switch that dispatch exposes and casts the result to String, so a null result
 * makes toString return null.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public class ListItem {
    public String title;
    public String subtitle;
    public String description;
    public Drawable icon;

    @Override
    public String toString() {
        return (String)this.handle(411616);
    }

    private Object handle(int id, Object... args) {
        Object result;
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Case 1 clears every field and falls through into case 2, so it returns the icon,
            // which is now null.
            case 1:
                this.title = "";
                this.subtitle = "";
                this.description = "";
                this.icon = null;
            case 2:
                return this.icon;
            case 3:
                return this.title;
            case 4:
                return this.subtitle;
            case 5:
                result = this.description;
                return result;
            // Returns the same field as case 3.
            case 6022:
                return this.title;
            default:
                return null;
        }
    }

    /**
     * Values are stored as given, with no null checks.
     */
    public ListItem(String title, String subtitle, String description, Drawable icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.icon = icon;
    }

    public Object dispatch(int id, Object... args) {
        return this.handle(id, args);
    }
}
