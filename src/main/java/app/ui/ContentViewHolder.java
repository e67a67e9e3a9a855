/*
 * Looks up the views of one search result row once, when the row is inflated, so binding can reuse
 * them. Any id missing from the layout leaves its field null.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/** Row of {@link SearchResultAdapter} showing one employee. */
public class ContentViewHolder extends RecyclerView.ViewHolder {
    public final SearchResultAdapter adapter;
    public View rowMainView;
    public View rowView;
    public EmployeeItemView empView;
    public ImageView deleteBtn;
    public TextView contText;

    /**
     * Every view is searched for under view, so view must be the row root that holds all five ids.
     */
    public ContentViewHolder(SearchResultAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        rowMainView = view.findViewById(R.id.row_layout);
        rowView = view.findViewById(R.id.row_item_layout);
        empView = view.findViewById(R.id.lookup_tab_employee_view);
        deleteBtn = view.findViewById(R.id.lookup_chip_delete);
        contText = view.findViewById(R.id.lookup_chip_name);
    }
}
