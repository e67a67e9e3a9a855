/*
 * Sets horizontal item offsets in a RecyclerView so that the first item gets wider margins than
 * the rest, with both sides padded when the adapter's first view type is 0. getItemOffsets passes
 * its arguments to handleAction, which keeps the offsets from super and then overwrites the left
 * side and sometimes the right.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration3 extends RecyclerView.ItemDecoration {
    /**
     * All three sizes are computed once per instance through DensityUtil.convertDensity with the
     * same opcode and the values 28, 12 and 20.
     */
    public final int headerSideMargin = (Integer) DensityUtil.convertDensity(354093, 28.0);
    public final int rowSpacing = (Integer) DensityUtil.convertDensity(354093, 12.0);
    public final int firstRowLeftMargin = (Integer) DensityUtil.convertDensity(354093, 20.0);

    public Object dispatch(int opcode, Object... args) {
        return this.handleAction(opcode, args);
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        this.handleAction(309029, rect, view, recyclerView, state);
    }

    private Object handleAction(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeKey.get())) {
            case 5: {
                Rect rect = (Rect)args[0];
                View view = (View)args[1];
                RecyclerView recyclerView = (RecyclerView)args[2];
                RecyclerView.State state = (RecyclerView.State)args[3];
                super.getItemOffsets(rect, view, recyclerView, state);
                int position = recyclerView.getChildAdapterPosition(view);
                // Every item except position 0 gets rowSpacing on the left only; a view without an
                // adapter position (NO_POSITION, -1) also lands here.
                if (position != 0) {
                    rect.left = this.rowSpacing;
                    return null;
                }
                // At position 0, view type 0 pads both sides with firstRowLeftMargin, while any
                // other type pads only the left with headerSideMargin.
                if (recyclerView.getAdapter().getItemViewType(0) == 0) {
                    rect.left = this.firstRowLeftMargin;
                    rect.right = this.firstRowLeftMargin;
                    return null;
                } else {
                    rect.left = this.headerSideMargin;
                    return null;
                }
            }
            default:
                return null;
        }
    }
}
