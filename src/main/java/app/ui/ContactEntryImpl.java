package app.ui;

/** An address book group as the contact lookup lists keep it: a copy of the group the server answered. */
public class ContactEntryImpl extends ContactEntry3 {
    // The id the lookup selects the entry by.
    public int id;
    // The text a suggestion list shows for the entry.
    public String displayText;

    public ContactEntryImpl() {
    }

    public ContactEntryImpl(ContactEntry3 source) {
        this.name = source.name;
        this.key = source.key;
        this.groupId = source.groupId;
        this.bookType = source.bookType;
        this.deptName = source.deptName;
        this.manager = source.manager;
    }
}
