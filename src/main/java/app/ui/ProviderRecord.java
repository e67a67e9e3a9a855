package app.ui;

/** One provider of a settings push (remote configuration). */
public class ProviderRecord {
    public String id;
    public String name;
    public String code;
    public String body;
    public String summary;
    public int order;
    public String icon;
    public String link;
}
