package app.ui;

/** One panel entry of a search configuration push. */
public class PanelEntry {
    public String id;
    public String name;
    public String target;
    public String image;
    public String type;
    public String group;
    public P2pSettings settings;
}
