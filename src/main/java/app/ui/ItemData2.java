/*
 * Serializable row model made of text and flag fields. One constructor fills a mail group from
 * MailInfo2 and another fills a separate group from TabInfoBase. handle gives access by number:
 * ids whose reduced value is 1 to 18 return a field, 19 to 27 assign one from args[0], and any
 * other id returns null.
 */
package app.ui;

import java.io.Serializable;

public class ItemData2 implements Serializable {
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    /**
     * The initializer runs before every constructor body, so each instance starts at -1. No case
     * in handle reads or writes this field.
     */
    public int position = -1;
    public String address;
    public String body;
    public String company;
    public String date;
    public String extra;
    public boolean flagged;
    public String footer;
    public String label;
    public String name;
    public String note;
    public String phone;
    public boolean read;
    public String sender;
    public boolean starred;
    public String subject;
    public String subtitle;
    public String tag;
    public int kind;
    // The room a room list row shows.
    public AppConfig2 source;

    private Object handle(int id, Object... args) {
        switch (id % (0x2D86ED1B ^ DispatchKey.initCachedValue())) {
            // Primitive fields such as kind, read, starred and flagged come back boxed.
            case 1:
                return kind;
            case 2:
                return name;
            case 3:
                return sender;
            case 4:
                return subject;
            case 5:
                return body;
            case 6:
                return phone;
            case 7:
                return tag;
            case 8:
                return footer;
            case 9:
                return date;
            case 10:
                return subtitle;
            case 11:
                return extra;
            case 12:
                return address;
            case 13:
                return company;
            case 14:
                return label;
            case 15:
                return note;
            case 16:
                return read;
            case 17:
                return starred;
            case 18:
                return flagged;
            case 19:
                // Setters cast args[0]: a wrong type throws ClassCastException, and a null for
                // kind or flagged throws NullPointerException on unboxing.
                kind = (int) args[0];
                return null;
            case 20:
                name = (String) args[0];
                return null;
            case 21:
                sender = (String) args[0];
                return null;
            case 22:
                subject = (String) args[0];
                return null;
            case 23:
                body = (String) args[0];
                return null;
            case 24:
                flagged = (Boolean) args[0];
                return null;
            case 25:
                footer = (String) args[0];
                return null;
            case 26:
                subtitle = (String) args[0];
                return null;
            case 27:
                label = (String) args[0];
                return null;
        }
        // An id with no matching case neither reads nor writes anything.
        return null;
    }

    /**
     * Leaves position at -1 and every other field null, 0 or false.
     */
    public ItemData2() {
        name = null;
        sender = null;
        subject = null;
        kind = 0;
        subtitle = null;
        date = null;
        body = null;
        footer = null;
        flagged = false;
        label = null;
        address = null;
        phone = null;
        company = null;
        note = null;
        tag = null;
        extra = null;
        read = false;
        starred = false;
    }

    /**
     * Copies only the mail group, and the names cross over: name comes from uniqueFlag and body
     * from kind. Address, phone, company, note, tag, extra, read and starred keep their defaults.
     */
    public ItemData2(MailInfo2 md) {
        name = md.uniqueFlag;
        sender = md.typeCode;
        subject = md.inboxName;
        kind = md.count;
        subtitle = md.valueText;
        date = md.qualifier;
        body = md.kind;
        footer = md.bodyText;
        flagged = md.flagX;
        label = md.queryText;
    }

    /**
     * Copies only the tab group. Name, sender, subject, body and the other mail fields stay null,
     * and kind stays 0.
     */
    public ItemData2(TabInfoBase cmd) {
        address = cmd.description;
        phone = cmd.key;
        company = cmd.subtitle;
        note = cmd.count;
        tag = cmd.type;
        extra = cmd.title;
        read = cmd.visible;
        starred = cmd.selected;
    }

    public Object dispatch(int id, Object... args) { return handle(id, args); }
}
