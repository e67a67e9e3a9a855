/*
 * Holds the title and path text views of one settings search result row, found once from the row
 * view, together with the SearchResultAdapter2 passed in. Keeping the views here avoids repeated
 * lookups when the row is bound again.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/**
 * Display item object for search result
 *
 */
public class SettingSearchViewHolder extends RecyclerView.ViewHolder {
    final public SearchResultAdapter2 host;
    public TextView titleView;
    public TextView pathView;

    public SettingSearchViewHolder(SearchResultAdapter2 host, View itemView) {
        super(itemView);
        this.host = host;
        titleView = itemView.findViewById(R.id.setting_search_title);
        pathView = itemView.findViewById(R.id.setting_search_path);
    }

}
