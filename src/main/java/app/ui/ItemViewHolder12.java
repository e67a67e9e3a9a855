package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** One page of a home card pager: the rows of the page in their own list. */
public class ItemViewHolder12 extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;

    public ItemViewHolder12(View itemView) {
        super(itemView);
        recyclerView = new RecyclerView(itemView.getContext());
        if (itemView instanceof ViewGroup) {
            ((ViewGroup) itemView).addView(recyclerView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
