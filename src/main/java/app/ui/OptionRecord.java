package app.ui;

/** One option of a settings push (remote configuration). */
public class OptionRecord {
    public String id;
    public String name;
    public String title;
    public String description;
    public String code;
    public String value;
    public String subtitle;
    public String note;
    public int index;
    public String tag;
}
