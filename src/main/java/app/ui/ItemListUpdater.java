/*
 * Receives list callbacks for a ConcurrentLookupFragment. A replaced list is split: its first card
 * goes to a static fragment entry, and the remaining cards refill the fragment's dept item list,
 * after which the loading indicator is hidden. Item clicks go to dispatchItem, whose only case
 * reads the card and returns null.
 */
package app.ui;

import java.util.ArrayList;

public class ItemListUpdater implements ListCallback {
    public final ConcurrentLookupFragment owner;

    public ItemListUpdater(ConcurrentLookupFragment concurrentLookupFragment) {
        this.owner = concurrentLookupFragment;
    }

    @Override // app.ui.ListCallback
    public void onItemClicked(LookupCard lookupCard) {
        dispatchItem(181025, lookupCard);
    }

    @Override // app.ui.ListCallback
    public void onItemsReplaced(ArrayList<LookupCard> arrayList) {
        // The list is cleared even when arrayList is null, so a null result empties the items, and
        // hideLoading runs in either case.
        ConcurrentLookupFragment.getDeptItems(this.owner).clear();
        if (arrayList != null) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (i == 0) {
                    ConcurrentLookupFragment.dispatchStatic(334784, this.owner, arrayList.get(0));
                } else {
                    ConcurrentLookupFragment.getDeptItems(this.owner).add(arrayList.get(i));
                }
            }
            // The follow-up fires only when at least one card came after the first. For example, a
            // 3-card list adds 2 cards and triggers it, while a 1-card list adds none and skips
            // it.
            if (ConcurrentLookupFragment.getDeptItems(this.owner).size() > 0) {
                ConcurrentLookupFragment.dispatchStatic(25759, this.owner);
            }
        }
        this.owner.hideLoading();
    }

    @Override // app.ui.ListCallback
    public Object dispatch(int i, Object... objArr) {
        return dispatchItem(i, objArr);
    }

    private Object dispatchItem(int i, Object... objArr) {
        Boolean bool = null;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 761:
                LookupCard lookupCard = (LookupCard) objArr[0];
                return bool;
            default:
                return bool;
        }
    }
}
