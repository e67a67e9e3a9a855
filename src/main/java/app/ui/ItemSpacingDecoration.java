package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Spacing between the items of the search screen's horizontal history list: every item but the first
// keeps a gap at its start.
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final HomeSearchFragment owner;

    public ItemSpacingDecoration(HomeSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = Math.round(8 * view.getResources().getDisplayMetrics().density);
        }
    }
}
