/*
 * An immutable record of eleven values, ten strings and one enabled flag, all set once by the
 * constructor. Values are read through dispatch, where the action, reduced modulo a value derived
 * from RuntimeState.cachedValue(), selects one field; unmatched remainders give null.
 */
package app.ui;

public class RecordData {
    public final String title;
    public final String subtitle;
    public final String id;
    public final String category;
    public final String author;
    public final String url;
    public final String iconUrl;

    public final String thumbnailUrl;
    public final String date;
    public final String summary;
    public final boolean enabled;

    public Object dispatch(int n, Object...objects) {
        switch (n % (0x2d86ed1b ^ RuntimeState.cachedValue())){
            case 1:
                return id;
            case 2:
                return summary;
            case 3:
                return iconUrl;
            case 4:
                return subtitle;
            case 5:
                return title;
            case 6:
                return url;
            case 7:
                return thumbnailUrl;
            case 8:
                return date;
            case 9:
                return author;
            case 10:
                return category;
            case 11:
                // enabled comes back boxed as a Boolean.
                return enabled;
        }
        return null;
    }

    /**
     * The parameter order differs from the field order: enabled and summary follow url, and then
     * come iconUrl, thumbnailUrl and date. Positional callers must follow this list.
     */
    public RecordData(String title, String subtitle, String id, String category, String author, String url, boolean enabled, String summary, String iconUrl, String thumbnailUrl, String date) {
        this.title = title;
        this.subtitle = subtitle;
        this.id = id;
        this.category = category;
        this.author = author;
        this.url = url;
        this.enabled = enabled;
        this.summary = summary;
        this.iconUrl = iconUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.date = date;
    }
}
