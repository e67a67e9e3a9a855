package app.ui;

/** One notice of a settings push (remote configuration). */
public class NoticeRecord {
    public String id;
    public String type;
    public String title;
    public String content;
    public String date;
    public String code;
}
