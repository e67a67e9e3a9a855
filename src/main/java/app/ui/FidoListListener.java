/*
 * Receives list events for an ApprovalTabFragment. A replacement clears the owner's item list,
 * copies the new items into it and then asks the owner, through its static dispatcher, to refresh.
 * A click is passed on to a private step dispatcher.
 */
package app.ui;

import java.util.ArrayList;

public class FidoListListener implements ListCallback {
    public final ApprovalTabFragment listOwner;

    public FidoListListener(ApprovalTabFragment items) {
        this.listOwner = items;
    }

    @Override
    public void onItemsReplaced(ArrayList<LookupCard> item) {
        // Clearing comes first, so a null argument leaves the list empty rather than unchanged,
        // and the refresh call always sees the updated contents.
        ApprovalTabFragment.getItemsOf(listOwner).clear();
        if (item != null) {
            ApprovalTabFragment.getItemsOf(listOwner).addAll(item);
        }
        ApprovalTabFragment.dispatchStatic(528194, listOwner, true);
    }

    @Override
    public void onItemClicked(LookupCard msg) {
        handleStep(32951, msg);
    }

    private Object handleStep(int nStep, Object... args) {
        switch (nStep % (0x2D86ED1B ^ LoadingCacheMetrics.decodeVarintSafely())) {
            case 761: {
                LookupCard lookupCard = (LookupCard) args[0];
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int a, Object... b) {
        return handleStep(a, b);
    }
}
