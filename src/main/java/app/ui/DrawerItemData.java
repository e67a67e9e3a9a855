package app.ui;

import java.util.ArrayList;

public class DrawerItemData {
    public int id;
    public String key;
    public String name;
    public ArrayList<DrawerChildItem> children;
    public int color;
    public String path;
    public String iconName;
    public int version;
    public int level;
    public int order;
    public int count;
    public long timestamp;
    public boolean enabled;
    public String extra;
    public boolean locked;
    public boolean selected;
    public int state = 1;
    public boolean expanded;
    public boolean hidden;
    public String subtitle;
}
