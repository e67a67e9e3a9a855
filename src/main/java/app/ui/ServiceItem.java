/*
 * Holds the data of one tabbed list entry. Its fields are public and can be read directly or
 * through dispatch, which maps the code's remainder modulo a seed-derived value to one field.
 */
package app.ui;

public class ServiceItem {

    public Integer tabId;

    public String key;
    public String title;
    public String summary;
    public String value;
    public boolean checked;

    public Object dispatch(int code, Object... args) {
        return read(code, args);
    }

    /**
     * Remainders 1 to 5 return title, checked (boxed as a Boolean), tabId, key and summary. value
     * has no case, and any other remainder returns null.
     */
    private Object read(int code, Object... args) {
        Object obj;
        switch (code % (0x2d86ed1b ^ SeedSource.get())) {
            case 1:
                obj = this.title;
                break;
            case 2:
                obj = Boolean.valueOf(this.checked);
                break;
            case 3:
                obj = this.tabId;
                break;
            case 4:
                obj = this.key;
                break;
            case 5:
                obj = this.summary;
                break;
            default:
                return null;
        }
        return obj;
    }
    /**
     * This shorter form leaves key and value null and checked false.
     */
    public ServiceItem(Integer tabId, String title, String summary) {
        this.tabId = tabId;
        this.title = title;
        this.summary = summary;
    }

    public ServiceItem(Integer tabId, String key, String title, String summary, String value, boolean checked) {
        this.tabId = tabId;
        this.key = key;
        this.title = title;
        this.summary = summary;
        this.checked = checked;
        this.value = value;
    }
}
