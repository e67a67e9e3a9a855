/*
 * Holds one search-result row for ScheduleListAdapter. It routes clicks on the row's layout to a
 * ClickDelegate5 built from this holder and the adapter.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class SearchResultHolder extends RecyclerView.ViewHolder {
    public final ScheduleListAdapter adapter;
    public LinearLayout resultLayout;
    public TextView resultText;

    public SearchResultHolder(ScheduleListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // If the row view lacks this id, findViewById returns null and the listener call below
        // throws NullPointerException.
        resultLayout = (LinearLayout) view.findViewById(R.id.schedule_recycler_result_layout);
        resultText = (TextView) view.findViewById(R.id.schedule_recycler_text_search_result);
        resultLayout.setOnClickListener(new ClickDelegate5(this, adapter));
    }
}
