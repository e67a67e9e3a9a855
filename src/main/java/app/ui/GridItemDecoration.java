/*
 * Sets item offsets for a three-column grid in a RecyclerView. It centres a fixed-width block of
 * columns and adds vertical spacing to the first two rows, using each item's adapter position to
 * find its column and row.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Sizes are DensityUtil.convertDensity results cast to Integer. The base class clears outRect
     * first, so right stays 0, and rows after the second get no top or bottom offset.
     */
    private Object computeOffsets(int op,Object... a){switch(op%(0x2d86ed1b ^ LocalClassHierarchy.iArrayHandle())){
case 5: {
                Rect outRect = (Rect) a[0];
                View view = (View) a[1];
                RecyclerView parent = (RecyclerView) a[2];
                RecyclerView.State state = (RecyclerView.State) a[3];
                super.getItemOffsets(outRect, view, parent, state);

                // Half of the width left over after three 100-unit columns and two 10-unit gaps.
                // Example: if those convert to 300 and 30 and the width is 1080, (1080 - 900 - 60)
                // / 2 = 60.
                int padding =
                    (parent.getWidth() - (Integer) DensityUtil
                        .convertDensity(
                                354093,
                                100.0) * 3 - (Integer) DensityUtil
                        .convertDensity(
                                354093,
                                10.0) * 2) / 2;
                // A NO_POSITION result of -1 gives column -1 and row 0, because Java's remainder
                // keeps the sign and division truncates toward zero.
                int column = parent.getChildAdapterPosition(view) % 3;
                int xGap =
                    (Integer) DensityUtil
                            .convertDensity(
                                    354093,
                                    110.0);
                int colSize = parent.getWidth() / 3 * column;

                int row = parent.getChildAdapterPosition(view) / 3;
                int yGap = 0;

                // Continuing the example with a 110-unit step of 330: column 0 gets 60, column 1
                // gets 60 + 330 - 360 = 30, and column 2 gets 60 + 660 - 720 = 0.
                outRect.left = padding + xGap * column - colSize;

                if (row == 0) {
                    yGap =
                        (Integer) DensityUtil
                            .convertDensity(
                                    354093,
                                    28.0);
                    outRect.top = yGap;
                    outRect.bottom =
                        (Integer) DensityUtil
                            .convertDensity(
                                    354093,
                                    12.0);
                } else if (row == 1) {
                    outRect.top = 0;
                    outRect.bottom =
                        (Integer) DensityUtil
                            .convertDensity(
                                    354093,
                                    20.0);
                }
                return null; }
default:break;}return null;}
public GridItemDecoration() {
        super();
    }
public Object dispatch(int a,Object... b){return computeOffsets(a,b);}
@Override
public void getItemOffsets(Rect a0,View a1,RecyclerView a2,RecyclerView.State a3) {computeOffsets(624491,a0,a1,a2,a3);}
}
