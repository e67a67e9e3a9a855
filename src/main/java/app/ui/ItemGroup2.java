/*
 * Holds a group of transaction records together with label strings inherited from ContactEntryImpl
 * and a selection flag. A group can be built from a label set, from a sortable item, or from a
 * mail recipient. Its dispatch method reads the labels and reads or writes the selection flag,
 * choosing the case by a selector reduced modulo a RuntimeState-derived divisor.
 */
package app.ui;

import java.util.ArrayList;

public class ItemGroup2 extends ContactEntryImpl {
    public ArrayList<TransactionRecord> items;
    public boolean selected = false;
    // The looked-up category's code and page size that the lookup tab takes over (MailHandler).
    public String code;
    public int pageSize;

    public ItemGroup2(){

    }

    /**
     * Copies all four labels from the group and starts unselected with an empty item list.
     */
    public ItemGroup2(LabelSet group) {
        this.first = group.first;
        this.second = group.second;
        this.third = group.third;
        this.fourth = group.fourth;
        this.selected = false;
        this.items = new ArrayList<>();
    }

    /**
     * Only the second and third labels are assigned here. The selection flag keeps its false
     * initializer.
     */
    public ItemGroup2(SortableItem2 position) {
        second = (String) position.dispatch(12880);
        third = (String) position.dispatch(605175);
        this.items = new ArrayList<>();
    }

    // A looked-up recipient: found again by its address (second), answering its name (third).
    public ItemGroup2(MailFields entry) {
        second = entry.address;
        third = entry.name;
        this.items = new ArrayList<>();
    }

    public ArrayList<TransactionRecord> getItems() {
        return items;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes show through
     * getItems.
     */
    public void setItems(ArrayList<TransactionRecord> items) {
        this.items = items;
    }

    /**
     * Any remainder not listed returns null. The write case expects a Boolean in args[0] and
     * throws if it is missing or of another type.
     */
    public Object dispatch(int sel, Object... args) {
        switch (sel % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 1:
                return third;
            case 2:
                return second;
            case 3:
                return first;
            case 5:
                return Boolean.valueOf(this.selected);
            case 7:
                this.selected = ((Boolean) args[0]).booleanValue();
                return null;
            default:
                return null;
        }
    }
}
