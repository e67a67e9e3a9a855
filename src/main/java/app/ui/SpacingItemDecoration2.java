/*
 * Sets left and right offsets for RecyclerView items from two density-converted sizes computed per
 * instance. The item at adapter position 0 gets edgeOffset on its left, and also on its right when
 * the adapter's first view type is 0. Every other item gets itemOffset on its left only.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 리사이클러뷰 아이템 간 Spacing 주는 ItemDecoration
 */
public class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    public final int edgeOffset = (Integer) DensityUtil.convertDensity(354093, 20.0);
    public final int itemOffset = (Integer) DensityUtil.convertDensity(354093, 12.0);

    public Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5:
                getItemOffsets((Rect) args[0], (View) args[1], (RecyclerView) args[2], (RecyclerView.State) args[3]);
                return null;
            default:
                return null;
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // A view without an adapter position reports NO_POSITION (-1), so it takes the itemOffset
        // branch.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = edgeOffset;
            if (parent.getAdapter().getItemViewType(0) == 0) {
                outRect.right = edgeOffset;
            }
        } else {
            outRect.left = itemOffset;
        }
    }
}
