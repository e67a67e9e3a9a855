package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

/**********
 * 검색 결과 카운트를 표시하는 Holder
 *
 **********/
public class SearchCountHolder extends RecyclerView.ViewHolder {

    public final SearchResultAdapter2 owner;
    public TextView countView;             ///< 카운트 표시용 View
    /**
     * 카운트를 표시하는 Holder
     *
     * @param owner the owner
     * @param itemView the item view
     */
    public SearchCountHolder(SearchResultAdapter2 owner, View itemView) {
        super(itemView);
        this.owner = owner;
        countView = (TextView) itemView.findViewById(R.id.setting_search_count);
    }
}
