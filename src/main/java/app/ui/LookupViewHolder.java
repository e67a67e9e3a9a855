/*
 * Holds the child views of one lookup row so that the adapter can bind them without searching
 * again. The constructor finds each child by id once and keeps a reference to the owning adapter.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/** Row of {@link SearchResultAdapter} showing a group or an address: photo, name, member count and address. */
public class LookupViewHolder extends RecyclerView.ViewHolder {
    /**
     * The adapter that created this holder. It is set once in the constructor and never changes.
     */
    public final SearchResultAdapter adapter;
    public View rowMainView;
    public View rowView;
    public ImageView photo;
    public TextView nameText;
    public TextView userCountText;
    public TextView emailText;
    public ImageView deleteBtn;
    public TextView contText;

    public LookupViewHolder(SearchResultAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // findViewById returns null for any id the inflated layout lacks, so any of these fields
        // may be null and code that binds a row must check before using it.
        rowMainView = view.findViewById(R.id.row_layout);
        rowView = view.findViewById(R.id.row_item_layout);
        photo = view.findViewById(R.id.employee_item_photo);
        nameText = view.findViewById(R.id.employee_item_name);
        userCountText = view.findViewById(R.id.lookup_tab_sub_header_count);
        emailText = view.findViewById(R.id.employee_item_org_info);
        deleteBtn = view.findViewById(R.id.lookup_chip_delete);
        contText = view.findViewById(R.id.lookup_chip_name);
    }
}
