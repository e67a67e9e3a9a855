/*
 * Filter for a FilterableListAdapter. performFiltering collects ItemGroup entries whose
 * description matches a search term, and publishResults replaces the adapter's rows with that
 * list. All overrides and invoke share handleFilter, which picks a case from an operation code.
 * Filtering also writes the derived term back into the adapter, so the filter and the adapter
 * share that state. As with any android.widget.Filter, performFiltering runs on a worker thread
 * and publishResults runs on the UI thread.
 */
package app.ui;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;

public class ItemFilter extends Filter {
    public final FilterableListAdapter adapter;

    public ItemFilter(FilterableListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public CharSequence convertResultToString(Object o) {
        return (CharSequence) handleFilter(424911, o);
    }

    public Object invoke(int op, Object... args) {
        return handleFilter(op, args);
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence sequence) {
        return (Filter.FilterResults) handleFilter(270400, sequence);
    }

    @Override
    public void publishResults(CharSequence sequence, Filter.FilterResults results) {
        handleFilter(193145, sequence, results);
    }

    private Object handleFilter(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Gives an ItemGroup's description as its display text.
            case 1: {
                ItemGroup item = (ItemGroup) args[0];
                return item.description;
            }
            case 3: {
                // Forwards only the first argument to another operation code through invoke.
                return (String) invoke(392719, args[0]);
            }
            case 4: {
                CharSequence search = (CharSequence) args[0];

                ArrayList<ItemGroup> filteredList = new ArrayList<ItemGroup>();

                // A null query returns results with null values and a count of zero.
                // publishResults then clears the adapter but adds nothing and sends no change
                // notification.
                if (search == null) {
                    return new Filter.FilterResults();
                }

                String filterValue = search.toString().toLowerCase();

                // The lowercased query is passed through CommonUtils, and the result must start
                // with the prefix built below; otherwise empty results are returned.
                String issuer = (String) CommonUtils.dispatchStatic(238234, filterValue);
                short prefixKey = (short) (RuntimeState.initCachedValue() ^ 0xfffffa8f);
                short prefixStep = (short) (RuntimeState.initCachedValue() ^ 0xffff9eb9);
                String encoded = "";
                int[] chars = new int[encoded.length()];
                Decoder state = new Decoder(encoded);
                int idx = 0;
                while (state.hasNext()) {
                    int codepoint = state.nextChar();
                    KeyDecoder d = KeyDecoder.keyFor(codepoint);
                    chars[idx] = d.decode(prefixKey + idx + d.offsetOf(codepoint) + prefixStep);
                    idx++;
                }
                String prefixValue = new String(chars, 0, idx);
                String baseName;
                // If the prefix occurs in the query, the term starts one character after the
                // prefix's start. For example, a prefix found at index 2 makes the term the query
                // from index 3 onward. Otherwise the whole lowercased query is the term.
                if (issuer.startsWith(prefixValue)) {
                    baseName = filterValue;

                    if (filterValue.indexOf(prefixValue) >= 0) {
                        int keywordIndex = filterValue.indexOf(prefixValue);
                        baseName = filterValue.substring(keywordIndex + 1);
                    }

                    FilterableListAdapter.setFilterText(adapter, baseName);
                } else {
                    return new Filter.FilterResults();
                }

                // An empty term keeps every item. Otherwise an item is kept when its lowercased
                // description, or the description as transformed by TextInputHelper, contains the
                // term.
                for (ItemGroup w : (ArrayList<ItemGroup>) FilterableListAdapter.getFilteredItems(adapter)) {
                    if (!TextUtils.isEmpty(baseName) && !w.description.toLowerCase().contains(baseName) &&
                            !((String) TextInputHelper.invokeHelper(148085, w.description)).contains(baseName)) {
                        continue;
                    }

                    filteredList.add(w);
                }

                Filter.FilterResults results = new Filter.FilterResults();

                results.values = filteredList;
                results.count = filteredList.size();

                return results;
            }
            case 5: {
                CharSequence cs = (CharSequence) args[0];
                Filter.FilterResults filterResults = (Filter.FilterResults) args[1];

                // Null results leave the adapter as it is; non-null results always clear it first,
                // even when their list is null.
                if (filterResults != null) {
                    adapter.clear();

                    ArrayList<ItemGroup> list = (ArrayList<ItemGroup>) filterResults.values;
                    if (list != null) {
                        for (ItemGroup w : list) {
                            adapter.add(w);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                return null;
            }
        }
        return null;
    }
}
