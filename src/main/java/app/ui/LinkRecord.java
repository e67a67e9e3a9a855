package app.ui;

/** One link of a settings push (remote configuration). */
public class LinkRecord {
    public String title;
    public String id;
    public String url;
}
