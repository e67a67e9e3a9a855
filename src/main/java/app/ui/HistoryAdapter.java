/*
 * An ArrayAdapter of ContactEntryImpl items that draws each row as a one-line dropdown entry with
 * theme colours and highlights the current search prefix in its text. SearchFilter2 is given this
 * adapter and can reach visibleItems and prefix through the static helpers.
 */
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

public class HistoryAdapter extends ArrayAdapter<ContactEntryImpl> {
    public Filter filter = new SearchFilter2(this);
    /**
     * The same list object passed to the superclass, so changes made through it are seen by
     * getItem.
     */
    public ArrayList<ContactEntryImpl> originalItems;
    /**
     * A shallow copy taken from originalItems, so changes to its order or size leave the base list
     * unchanged.
     */
    public ArrayList<ContactEntryImpl> visibleItems;
    public String prefix;

    public HistoryAdapter(Context context, int textViewResourceId,
            ArrayList<ContactEntryImpl> objects, CharSequence prefix) {
        super(context, textViewResourceId, objects);
        this.originalItems = objects;
        this.visibleItems = (ArrayList<ContactEntryImpl>) objects.clone();
        // Lowercased here; setPrefix below stores its value unchanged.
        this.prefix = prefix.toString().toLowerCase();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = View.inflate(getContext(), com.lansabex.mms.ui.R.layout.simple_dropdown_item_1line, null);
        }

        // The background and text colours are resolved from theme attributes on every call, so a
        // recycled view picks up the current theme.
        convertView.setBackgroundColor((int) ThemeResources.getInstance().dispatch(218896, getContext(), com.lansabex.mms.ui.R.attr.listItemBackgroundColor));

        String item = getItem(position).displayText;
        TextView textView = convertView.findViewById(com.lansabex.mms.ui.R.id.text1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        textView.setTextColor((int) ThemeResources.getInstance().dispatch(57946, getContext(), com.lansabex.mms.ui.R.attr.listItemMainTextColor));
        textView.setText(item);

        // Marks matches of prefix inside the displayed text after the text is set.
        SearchSpanUtil.iterateSearchSpan(textView, item, prefix, true);

        return convertView;
    }

    /**
     * Replaces only the two fields; the list held by the superclass, which getItem reads, stays as
     * it was.
     */
    public void updateItems(ArrayList<ContactEntryImpl> objects) {
        this.originalItems = objects;
        this.visibleItems = (ArrayList<ContactEntryImpl>) objects.clone();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public String getItemText(int position) {
        ContactEntryImpl item = getItem(position);

        return (String) item.dispatch(605173);
    }

    public static ArrayList getVisibleItems(HistoryAdapter adapter) {
        return adapter.visibleItems;
    }

    public static void setPrefix(HistoryAdapter adapter, String prefix) {
        adapter.prefix = prefix;
    }

}
