/*
 * List adapter that keeps an unfiltered copy of its items alongside a separate filtered list, and
 * returns a SearchFilter built on itself from getFilter. Matching is a case-insensitive substring
 * test of the query against each item's label, then its subLabel. The query itself is not
 * lower-cased, so it only matches when given in lower case. Static accessors and dispatchStatic
 * expose the original list, replace the filtered list and store a query snapshot. Codes that
 * handleAction does not handle are passed on to the LookupAdapter dispatch.
 */
package app.ui;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;

/**
 * A list adapter whose items can be filtered by a search query.
 */
public class SearchableListAdapter extends LookupAdapter implements Filterable {

    public String querySnapshot;

    /**
     * Shallow clone: adding or removing items in the caller's list does not change it, but the
     * ContentModel objects themselves are shared.
     */
    public ArrayList<ContentModel> originalItems;

    /**
     * Starts empty and is replaced as a whole through setFilteredItemsOf.
     */
    public ArrayList<ContentModel> filteredItems;

    public       Dispatchable6             callback;

    /**
     * Field initialisers run after the superclass constructor returns and before the constructor
     * body, so the filter exists by the time the constructor calls dispatch.
     */
    public       Filter                  queryFilter = new SearchFilter(this);


    @Override
    public Filter getFilter() {
        return (Filter) handleAction(188995);
    }

    public ArrayList<ContentModel> getFilteredItems() {
        return this.filteredItems;
    }

    public void setOriginalItems(ArrayList<ContentModel> arrayList) {
        // Clones the argument so the adapter's copy is separate from the caller's list; a null
        // argument throws NullPointerException.
        this.originalItems = (ArrayList<ContentModel>) arrayList.clone();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleAction(i, args);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 87:
                ((SearchableListAdapter) args[0]).querySnapshot = (String) args[1];
                return null;
            case 89: {
                // The match test's Boolean is unboxed and then boxed again for the Object return;
                // a null result from handleAction would throw on unboxing.
                return ((Boolean) ((SearchableListAdapter) args[0])
                        .handleAction(631015, (ContentModel) args[1], (String) args[2])).booleanValue();
            }
        }
        return null;
    }

    public SearchableListAdapter(Context context, int textViewResourceId, ArrayList<ContentModel> contentList) {
        super(context, textViewResourceId, contentList);
        this.originalItems = (ArrayList<ContentModel>) contentList.clone();
        this.filteredItems = new ArrayList<ContentModel>();
        // Runs after both lists exist, so whatever case the code reaches can read them.
        dispatch(321950, Boolean.valueOf(false));
    }

    private Object handleAction(int code, Object... args) {
        // On the default path the remainder, not the original code, is what the superclass
        // dispatch receives.
        int reduced = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (reduced) {
            case 52:
                return filteredItems.size();
            case 53:
                this.callback = (Dispatchable6) args[0];
                return null;
            case 91:
                ContentModel msgItem = (ContentModel) args[0];
                String query = (String) args[1];
                // Example: label "Inbox" with query "box" matches, but query "Box" does not,
                // because only the item text is lower-cased. subLabel is checked only when the
                // label misses, and a null label throws.
                return msgItem.label.toLowerCase().contains(query)
                        || msgItem.subLabel.toLowerCase().contains(query);
            case 2293/*188995*/:
                return this.queryFilter;
            default:
                return super.dispatch(reduced, args);
        }
    }

    public static ArrayList originalItemsOf(SearchableListAdapter adapter) {
        return adapter.originalItems;
    }

    public static void setFilteredItemsOf(SearchableListAdapter adapter, ArrayList filteredItems) {
        adapter.filteredItems = filteredItems;
    }

    public static ArrayList filteredItemsOf(SearchableListAdapter adapter) {
        return adapter.filteredItems;
    }
}
