/*
 * Callback for lookup lists: reports a single card click or a full replacement of the card list,
 * and exposes an integer-coded dispatch.
 */
package app.ui;

import java.util.ArrayList;

public interface ListCallback {
    void onItemClicked(LookupCard card);

    void onItemsReplaced(ArrayList<LookupCard> arrayList);

    Object dispatch(int i, Object... objArr);
}
