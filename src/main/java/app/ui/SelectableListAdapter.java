/*
 * Shows SelectableItem objects as platform one-line text rows and gives each row a click listener
 * that carries this adapter and the row's item.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * List of selectable items. Each row hands its clicks to selectionCallback through
 * ItemSelectClickListener.
 */
public class SelectableListAdapter extends ArrayAdapter<SelectableItem> {

    public interface SelectionCallback {
        void onItemClick(View view, SelectableItem item, boolean longClick);
    }

    /**
     * The constructor leaves this null, and the owner assigns it.
     */
    public SelectionCallback selectionCallback;

    public SelectableListAdapter(Context context, List<SelectableItem> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // A fresh listener is set on every call, including for a recycled convertView, so a reused
        // row never keeps the listener of the item it showed before.
        view.setOnClickListener(new ItemSelectClickListener(this, getItem(position)));
        return view;
    }
}
