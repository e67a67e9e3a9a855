/*
 * Mutable data holder for a drawer or mail item, with public fields that callers read and write
 * directly. Apart from state, which starts at 1, every field starts at Java's default: 0, false or
 * null. Both list fields are null until a caller assigns them.
 */
package app.ui;

import java.util.ArrayList;

public class DrawerItemData {
    public int id;
    public String key;
    public String name;
    public ArrayList<MailInfo> children;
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
    /**
     * The only field with a non-default starting value.
     */
    public int state = 1;
    public boolean expanded;
    public boolean hidden;
    public String subtitle;
    // Mail action fields the attachment presenter and save handler read from the current item.
    public String ownerEmail;
    public String recipient;
    public String sender;
    public String account;
    public String alias;
    public String mailbox;
    public String subject;
    public long mailId;
    public int actionMode;
    public int mode;
    public int index;
    public boolean pending;
    public ArrayList<MailInfo> items;
}
