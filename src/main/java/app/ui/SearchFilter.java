/*
 * Filter for a searchable list adapter. performFiltering rebuilds the adapter's filtered list from
 * its original items by matching a lower-cased query. publishResults copies the result into the
 * adapter's visible items, refreshes the list and reports the visible count to the adapter's
 * callback. Android's Filter runs performFiltering on a worker thread and publishResults on the UI
 * thread.
 */
package app.ui;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Iterator;

public class SearchFilter extends Filter {
    public final SearchableListAdapter adapter;

    public SearchFilter(SearchableListAdapter searchableListAdapter) {
        this.adapter = searchableListAdapter;
    }

    // Routes a call code to the matching filter handler.
    private Object handleFilter(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                // resultValue must be an ItemGroup2, and its string comes from that object's
                // dispatch under code 45068.
                return (String) ((ItemGroup2) args[0]).dispatch(45068);
            case 3:
                // Re-enters the dispatcher with code 128761, which is resolved again by the same
                // remainder.
                return (String) dispatch(128761, args[0]);
            case 4: {
                CharSequence constraint = (CharSequence) args[0];
                // A null constraint returns empty FilterResults with count 0, which publishResults
                // treats as no match and clears the list.
                if (constraint != null) {
                    // The adapter receives the raw, non-lower-cased query before any filtering.
                    SearchableListAdapter.dispatchStatic(70905, this.adapter, constraint.toString());
                    String query = constraint.toString().toLowerCase();
                    FilterResults filterResults = new FilterResults();
                    // An empty query swaps in a shallow clone of the originals, so clearing the
                    // filtered list later cannot empty the originals.
                    if (TextUtils.isEmpty(query)) {
                        SearchableListAdapter searchableListAdapter = this.adapter;
                        SearchableListAdapter.setFilteredItemsOf(searchableListAdapter, (ArrayList) (ArrayList) SearchableListAdapter.originalItemsOf(searchableListAdapter).clone());
                    } else {
                        // Otherwise the filtered list is cleared in place and refilled with each
                        // original item for which the adapter's 386369 check, given the
                        // lower-cased query, returns true.
                        SearchableListAdapter.filteredItemsOf(this.adapter).clear();
                        Iterator it = SearchableListAdapter.originalItemsOf(this.adapter).iterator();
                        while (it.hasNext()) {
                            ContentModel contentModel = (ContentModel) it.next();
                            if (((Boolean) SearchableListAdapter.dispatchStatic(386369, this.adapter, contentModel, query.toLowerCase())).booleanValue()) {
                                SearchableListAdapter.filteredItemsOf(this.adapter).add(contentModel);
                            }
                        }
                    }
                    // values references the adapter's own filtered list rather than a copy, and
                    // count is its size at this moment.
                    filterResults.values = SearchableListAdapter.filteredItemsOf(this.adapter);
                    filterResults.count = SearchableListAdapter.filteredItemsOf(this.adapter).size();
                    return filterResults;
                }
                return new FilterResults();
            }
            case 5: {
                CharSequence constraint2 = (CharSequence) args[0];
                FilterResults results = (FilterResults) args[1];
                ArrayList<ContentModel> filtered = (ArrayList) results.values;
                // A non-positive count clears the visible items, so a search with no matches shows
                // an empty list.
                if (results == null || results.count <= 0) {
                    this.adapter.items.clear();
                    this.adapter.notifyDataSetChanged();
                } else {
                    // Items are copied one by one, so adapter.items stays a separate list from the
                    // filtered one.
                    this.adapter.items.clear();
                    Iterator it2 = filtered.iterator();
                    while (it2.hasNext()) {
                        this.adapter.items.add((ContentModel) it2.next());
                    }
                    this.adapter.notifyDataSetChanged();
                }
                // Runs in both branches, so the callback always hears the final visible count, 0
                // when nothing matched.
                this.adapter.callback.sendEvent(this.adapter.items.size());
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleFilter(code, args);
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return (CharSequence) handleFilter(302589, resultValue);
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        return (FilterResults) handleFilter(19318, charSequence);
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        handleFilter(553673, constraint, results);
    }
}
