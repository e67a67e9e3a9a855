/*
 * Filters address suggestions for AddressSuggestAdapter. performFiltering and publishResults pass
 * fixed codes to run, which picks a branch from the code's remainder. The filtering branch stores
 * a changed query and, for queries of two or more characters, clears the items, resets the page to
 * 1 and requests that page. The publishing branch chooses between a change notice and
 * invalidation.
 */
package app.ui;

import android.widget.Filter;

public class ListFilter extends Filter {
    public final AddressSuggestAdapter owner;
    public ListFilter(AddressSuggestAdapter owner) {
        this.owner = owner;
    }
    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        return (FilterResults) run(328340, constraint);
    }
    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        run(309027, constraint, results);
    }
    public Object dispatch(int operation, Object... args) {
        return run(operation, args);
    }
    private Object run(int operation, Object... args) {
        switch (operation % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 2: {
                CharSequence constraint1 = (CharSequence) args[0];
                FilterResults results = new FilterResults();
                // The comparison ignores case, so typing "Kim" after "kim" keeps the old query and
                // sends no request.
                if (constraint1 != null && !constraint1.toString().equalsIgnoreCase(owner.query)) {
                    owner.query = constraint1.toString();
                    AddressSuggestAdapter.setLowerQuery(owner, owner.query.toLowerCase());

                    // A one-character query is still stored, but no request is sent and the old
                    // items stay.
                    if (constraint1.toString().length() >= 2) {
                        AddressSuggestAdapter.getItems(owner).clear();
                        AddressSuggestAdapter.setPage(owner, 1);
                        AddressSuggestAdapter.callRequestPage(owner, owner.query, AddressSuggestAdapter.getPage(owner));
                    }
                }
                results.count = AddressSuggestAdapter.getItems(owner).size();
                // values is the owner's own item list rather than a separate copy, so later
                // changes to that list show through.
                results.values = AddressSuggestAdapter.getItems(owner);
                return results;
            }
            case 3: {
                CharSequence constraint = (CharSequence) args[0];
                FilterResults results = (FilterResults) args[1];
                if (results != null && results.count > 0) {
                    // Results for the query still stored refresh the list. Results for an older
                    // constraint invalidate it instead.
                    if (constraint.toString().equalsIgnoreCase(owner.query)) {
                        owner.notifyDataSetChanged();
                    } else {
                        owner.notifyDataSetInvalidated();
                    }
                } else {
                    // Null or empty results always invalidate the list.
                    owner.notifyDataSetInvalidated();
                }
                return null;
            }
            default:
                return null;
        }
    }
}
