package app.ui;

/** One event entry of a content item: its type, title, content and the period it runs in. */
public class PushSetting extends DurationParser {
    public String type;
    public String title;
    public String content;
    public String endTime;
    public String repeat;
}
