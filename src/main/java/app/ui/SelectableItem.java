/*
 * Adds a selection flag to a LabelSet for AddressBookFragment lists. handleSelected returns the
 * flag for one action remainder and sets it from a Boolean argument for another.
 */
package app.ui;

public class SelectableItem extends LabelSet {
    public final AddressBookFragment parentState;
    public boolean selected = false;

    public Object dispatch(int action, Object... args) {
        return handleSelected(action, args);
    }

    public SelectableItem(AddressBookFragment membersTab) {
        this.parentState = membersTab;
    }

    /**
     * Copies the four label fields from an existing LabelSet and starts unselected, so an earlier
     * selection is not carried over.
     */
    public SelectableItem(AddressBookFragment membersTab, LabelSet oldItem) {
        this.parentState = membersTab;
        this.first = oldItem.first;
        this.second = oldItem.second;
        this.third = oldItem.third;
        this.fourth = oldItem.fourth;
        this.selected = false;
    }

    private Object handleSelected(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return Boolean.valueOf(this.selected);
            case 2:
                // args[0] must be a Boolean. A null value throws NullPointerException on unboxing.
                this.selected = ((Boolean) args[0]).booleanValue();
                return null;
            default:
                return null;
        }
    }
}
