/*
 * Pairs a name with a list of ContactEntryImpl; dispatch returns the name for reduced code 2 and
 * null for any other code. getEntries returns the stored list itself, so a caller that changes it
 * changes this object.
 */
package app.ui;

import java.util.ArrayList;

public class NamedItemList {
    public String name;
    public ArrayList<ContactEntryImpl> entries;

    public NamedItemList(String name, ArrayList<ContactEntryImpl> entries) {
        this.name = name;
        this.entries = entries;
    }

    public Object dispatch(int type, Object... args) {
        switch ((type) % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 2: {

                return this.name;
            }
            default:
        }
        return null;
    }

    public ArrayList<ContactEntryImpl> getEntries() {
        ArrayList<ContactEntryImpl> list = this.entries;
        return list;
    }
}
