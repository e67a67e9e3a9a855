/*
 * Narrows the search history adapter's items to those whose display text contains the typed text,
 * ignoring case. performFiltering stores the lowered query on the adapter and collects the
 * matches, and publishResults then replaces the adapter's rows with them.
 */
package app.ui;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;

// Filter of the search history list (HistoryAdapter): keeps the entries whose text contains the typed text,
// taken from the full copy of the entries the adapter keeps, and highlights the typed text.
public class SearchFilter2 extends Filter {
    public final HistoryAdapter adapter;

    public SearchFilter2(HistoryAdapter historyAdapter) {
        this.adapter = historyAdapter;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        // The chosen entry becomes its display text, which may be null.
        return ((ContactEntryImpl) resultValue).displayText;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        // With no constraint the results stay empty, with count 0, so publishResults leaves the
        // adapter empty.
        if (constraint == null) {
            return filterResults;
        }
        String query = constraint.toString().toLowerCase();
        HistoryAdapter.setPrefix(adapter, query);
        ArrayList<ContactEntryImpl> all = (ArrayList<ContactEntryImpl>) HistoryAdapter.getVisibleItems(adapter);
        ArrayList<ContactEntryImpl> filtered = new ArrayList<>();
        for (ContactEntryImpl entry : all) {
            // An empty query keeps every entry. Otherwise "Ab" becomes "ab" and matches "Table",
            // and entries without text are dropped.
            if (TextUtils.isEmpty(query) || (entry.displayText != null && entry.displayText.toLowerCase().contains(query))) {
                filtered.add(entry);
            }
        }
        filterResults.values = filtered;
        filterResults.count = filtered.size();
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // Clearing first keeps the old rows from mixing with the new matches.
        adapter.clear();
        if (results != null && results.count > 0) {
            adapter.addAll((ArrayList<ContactEntryImpl>) results.values);
        }
        adapter.notifyDataSetChanged();
    }
}
