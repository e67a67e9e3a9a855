package app.ui;

/** One menu entry of a search configuration push. */
public class MenuEntry extends MenuItem2 {
    public String group;
    public P2pSettings settings;
    public String id;
    public String name;
    public String image;
    public String target;
    public String type;
}
