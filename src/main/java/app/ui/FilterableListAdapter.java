package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.adapter.SearchSpanUtil;

import java.util.ArrayList;

/**
 * A list view adapter for filterable ListViews Provides access to the filtered items.
 */
public class FilterableListAdapter extends ArrayAdapter<ItemGroup> {

    public ArrayList<ItemGroup> items;
    public ArrayList<ItemGroup> filteredItems;
    public Filter filter = new ItemFilter(this);
    public String filterText;

    /**
     * Constructor
     *
     * @param context      The current context.
     * @param textViewResourceId The resource ID for a layout file containing a TextView to use when instantiating views.
     * @param items        The objects to represent in the ListView.
     */
    public FilterableListAdapter(Context context, int textViewResourceId, ArrayList<ItemGroup> items,
                                 CharSequence filterText) {

        super(context, textViewResourceId, items);
        this.items = items;
        filteredItems = (ArrayList<ItemGroup>) items.clone();
        this.filterText = filterText.toString().toLowerCase();

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = View.inflate(getContext(), R.layout.simple_dropdown_item_1line, null);
        }

        //Set background to the theme's list item background color
        view.setBackgroundColor((Integer) ThemeResources.getInstance().dispatch(180268,
                getContext(), R.attr.listItemBackgroundColor));

        String itemText = getItem(position).description;
        TextView textView = view.findViewById(R.id.text1);
        int textSize = 17;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        textView.setTextColor((Integer) ThemeResources.getInstance().dispatch(482854, getContext(),
                R.attr.listItemMainTextColor));
        textView.setText(itemText);
        SearchSpanUtil.iterateSearchSpan(textView, itemText, filterText, true);

        return view;
    }

    /**
     * Replaces the items and resets the filtered copy.
     *
     * @param items
     */
    public void updateItems(ArrayList<ItemGroup> items) {

        this.items = items;
        this.filteredItems = (ArrayList<ItemGroup>) items.clone();

    }

    /**
     * Get the name of the item at the given position.
     *
     * @param position
     * @return Name of the item at the selected position.
     */
    public String getItemTitle(int position) {
        return getItem(position).name;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public static ArrayList getFilteredItems(FilterableListAdapter adapter) {
        return adapter.filteredItems;
    }

    public static void setFilterText(FilterableListAdapter adapter, String filterText) {
        adapter.filterText = filterText;
    }

}
