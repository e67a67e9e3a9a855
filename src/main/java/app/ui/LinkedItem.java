package app.ui;

import java.io.Serializable;

/** An item linked to a record: its id, its payload text and a description. */
public class LinkedItem implements Serializable {
    public Long itemId;
    public String payload;
    public String description;
}
