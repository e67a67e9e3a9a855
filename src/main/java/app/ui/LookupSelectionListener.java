package app.ui;

import java.util.ArrayList;

/**
 * Hands what a lookup list picked to the lookup tab it sits in, the way single and multiple picks of the
 * other lookup lists go: one person at a time, or the picked rows.
 */
public class LookupSelectionListener {
    public final LookupFragment3 owner;

    public LookupSelectionListener(LookupFragment3 owner) {
        this.owner = owner;
    }

    public void onSingle(ArrayList members) {
        if (owner.parentFragment != null && members.size() > 0) {
            owner.parentFragment.dispatch(380106, members.get(0));
        }
    }

    public void onContactsSelected(ArrayList<ContentModel> contacts) {
        if (owner.parentFragment != null) {
            for (ContentModel contact : contacts) {
                owner.parentFragment.dispatch(380106, contact);
            }
        }
    }

    public void onMultiple(ArrayList<ShareData> members) {
        if (owner.parentFragment != null) {
            for (ShareData member : members) {
                owner.parentFragment.dispatch(103273, member);
            }
        }
    }

    public void onItemsSelected(ArrayList<ShareData> items) {
        onMultiple(items);
    }
}
