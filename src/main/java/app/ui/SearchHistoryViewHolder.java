/*
 * Holds the keyword text view and remove-button image view of one search-history row, looked up
 * once in the constructor so that binding code can reuse them.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class SearchHistoryViewHolder extends RecyclerView.ViewHolder
{
    public TextView keywordName;
    public ImageView removeButton;


    public SearchHistoryViewHolder(View v)
    {
        super(v);
        this.keywordName = (TextView) v.findViewById(R.id.list_layout_home_search_history_keyword_item_name);
        this.removeButton = (ImageView) v.findViewById(R.id.list_layout_home_search_history_keyword_item_remove);
    }
}
