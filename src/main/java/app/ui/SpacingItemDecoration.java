/*
 * Sets horizontal offsets for RecyclerView items. Every item gets the same right gap, the first
 * item a wide left padding, the last item a narrow left padding, and all others none. The three
 * pixel values come from 8, 20 and 4 through DensityUtil, computed once when the class loads.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration
{
    public static final int rightSpacing    = (int)DensityUtil.convertDensity(354093, (double)8);
    public static final int firstLeftPadding = (int)DensityUtil.convertDensity(354093, (double)20);
    public static final int lastLeftPadding  = (int)DensityUtil.convertDensity(354093, (double)4);

    public Object dispatch(int selector, Object... params)
    {
        return handleOffsets(selector, params);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        handleOffsets(354095, outRect, view, parent, state);
    }

    private Object handleOffsets(int selector, Object... params)
    {

        // Only remainder 5 sets offsets. Any other selector leaves outRect as it was.
        switch (selector % (0x2d86ed1b ^ DispatchKey.value()))
        {
            case 5:
            {
                Rect outRect2 = (Rect)params[0];
                View v2 = (View)params[1];
                RecyclerView parent2 = (RecyclerView)params[2];
                RecyclerView.State state2 = (RecyclerView.State)params[3];

                // The default implementation zeroes every side first, so top and bottom stay 0.
                super.getItemOffsets(outRect2, v2, parent2, state2);
                outRect2.right = rightSpacing;

                // The first-item test comes first, so a list with a single item gets the wide
                // padding, not the narrow one.
                if (parent2.getChildAdapterPosition(v2) == 0)
                {
                    outRect2.left = firstLeftPadding;
                }
                else if (parent2.getChildAdapterPosition(v2) == parent2.getAdapter().getItemCount() - 1)
                {
                    outRect2.left = lastLeftPadding;
                }
                else
                {
                    // Set explicitly because outRect carries no left value from an earlier item.
                    outRect2.left = 0;
                }
                break;
            }
        }

        return null;
    }

}
