package app.ui;

import java.util.ArrayList;

/** One policy of a settings push (remote configuration). */
public class PolicyRecord {
    public String id;
    public String title;
    public String content;
    public ArrayList<String> items = new ArrayList<>();
    public String date;
    public String version;
    public String type;
    public String link;
}
