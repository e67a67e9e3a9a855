/*
 * Caches the title view and the horizontal RecyclerView of one item layout, so an adapter can bind
 * them without looking them up again.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class HorizontalCardHolder extends RecyclerView.ViewHolder {
    public RecyclerTitleView titleView;
    public RecyclerView scrollView;

    public HorizontalCardHolder(View v) {
        super(v);

        // findViewById returns null when the inflated view lacks the id, and the field would then
        // be null.
        this.titleView = v.findViewById(R.id.layout_fragment_individual_recycler_horizon_title);
        this.scrollView = v.findViewById(R.id.layout_fragment_individual_recycler_horizon_scroll);
    }
}
