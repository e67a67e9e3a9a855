/*
 * Holds a named group with a description and a list of ProfileData2 items, on top of
 * TransactionRecord. route either resets the group to empty values or copies name, description and
 * items from another ItemGroup. Any other action code goes to the parent's dispatch.
 */
package app.ui;

import java.util.ArrayList;

public class ItemGroup extends TransactionRecord {
    public ConfigResponseParser group;
    public String name;
    public String description;
    public ArrayList<ProfileData2> items;

    public ArrayList<ProfileData2> getItems() {
        return this.items;
    }

    public void setItems(ArrayList<ProfileData2> items) {
        this.items = items;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    private Object route(int i, Object... args) {
        int action = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (action) {
            case 2:
                this.name = "";
                this.description = "";
                // A fresh list is made, so the reset does not change any list that getItems handed
                // out earlier.
                this.items = new ArrayList<>();
                this.items.clear();
                break;
            case 3:
                ItemGroup favCat = (ItemGroup) args[0];
                this.name = favCat.name;
                this.description = favCat.description;
                // Items are appended, not replaced: existing entries stay and the source's entries
                // follow. this.items must be non-null here, and the two-string constructor does
                // not set it.
                this.items.addAll(favCat.items);
                break;
            default:
                // The parent gets the reduced action value, not the raw code i.
                return super.dispatch(action, args);
        }
        return null;
    }

    /**
     * The group argument is not stored; only the no-argument constructor's defaults apply.
     */
    public ItemGroup(ConfigResponseParser group) {
        this();
    }

    public ItemGroup(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public ItemGroup() {
        this.name = "";
        this.description = "";
        this.items = new ArrayList<>();
    }
}
