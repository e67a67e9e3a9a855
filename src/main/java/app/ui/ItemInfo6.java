package app.ui;

public class ItemInfo6 {
    public String subtitle;
    public String description;
    public String title;
    public String note;
    public int index;
    public String tag;
    // Contact field parts the contact sync reads from an entry.
    public String label;
    public String type;
    public String value;

    public ItemInfo6() {
        this.subtitle = "";
        this.description = "";
        this.title = "";
        this.note = "";
        this.index = -1;
        this.tag = "";
    }

}
