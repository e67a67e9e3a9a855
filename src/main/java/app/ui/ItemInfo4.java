package app.ui;

import java.io.Serializable;

/** An alarm entry of a task: its time (name), title, description, author and icon URL. */
public class ItemInfo4 implements Serializable {
    public String name;
    public String title;
    public String description;
    public String author;
    public String iconUrl;
}
