/*
 * Snaps a RecyclerView to the child nearest the centre of its visible area, one page at a time
 * like PagerSnapHelper. findSnapView picks the vertical or horizontal OrientationHelper, creating
 * each one lazily and caching it in a field. It then hands that helper to findCenterView, which
 * scans the children currently laid out. A child whose tag equals a marker string becomes the
 * candidate regardless of its distance.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CenterSnapHelper extends PagerSnapHelper {
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;

    /**
     * Returns the child whose center lies closest to the center of the helper's area.
     * A child whose tag matches the marker text is taken without a distance check.
     */
    private View findCenterView(RecyclerView.LayoutManager layoutManager,
                                OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) return null;

        View closestView = null;
        int minDistance = Integer.MAX_VALUE;

        // The centre is measured after the start padding. For example, padding 20 and a total
        // space of 1000 give a centre of 520.
        int center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            Object tag = child.getTag();
            short key = (short) (ShiftSeed.nextInt() ^ 0x856);
            int[] codes = new int["".length()];
            EncodedText text = new EncodedText("");
            int length = 0;
            while (text.hasNext()) {
                int c = text.next();
                GlyphCodec codec = GlyphCodec.of(c);
                codes[length] = codec.fromValue((key ^ length) + codec.toValue(c));
                length++;
            }
            // The marker text is rebuilt at run time for each child from EncodedText using a key
            // from ShiftSeed. Children whose tag differs from it go through the normal distance
            // comparison.
            if(TextUtils.equals(new String(codes, 0, length),(CharSequence)tag) == false) {
                int childCenter = helper.getDecoratedStart(child) +
                        helper.getDecoratedMeasurement(child) / 2;
                int distance = Math.abs(childCenter - center);
                // A child at the same distance as the current best does not replace it, so among
                // equally close children the first in layout order wins.
                if (distance >= minDistance) {
                    continue;
                }
                minDistance = distance;
            }
            // A tagged child does not lower minDistance, so a later untagged child can still take
            // its place. Example with centre 500: A at 480 (distance 20) is chosen, then tagged B
            // is chosen, then C at 510 (distance 10, which is less than 20) replaces B.
            closestView = child;
        }
        return closestView;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // A layout manager that scrolls both ways is treated as vertical. One that scrolls neither
        // way gets no snap target.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        // The helper is cached on first use and reused for every later layout manager passed in.
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }
    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
