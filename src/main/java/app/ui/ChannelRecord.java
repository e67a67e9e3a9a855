package app.ui;

/** One channel of a settings push (remote configuration). */
public class ChannelRecord {
    public String id;
    public String name;
    public String code;
}
