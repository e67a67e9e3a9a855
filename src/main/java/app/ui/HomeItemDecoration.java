/*
 * Sets the bottom spacing under each RecyclerView row according to the type of its view holder.
 * super.getItemOffsets zeroes the rect first, so only the bottom is ever set here. App bar,
 * shortcut and button rows each get their own value. Any other row gets a default, except the
 * second-to-last position, which gets the smaller last-item value.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HomeItemDecoration extends RecyclerView.ItemDecoration {
                    public Object dispatch(int opId, Object... args) {
                    return applyItemOffsets(opId,args);
                }
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        applyItemOffsets(0X22949,outRect,view,parent,state);
                            }
                    private Object applyItemOffsets(int opId ,Object... args) {
                        switch (opId %(0X2D86ED1B^RuntimeState.initCachedValue())){
                        case 5: {
                        Rect outRect=(Rect)args[0];View view=(View)args[1];RecyclerView parent=(RecyclerView)args[2];RecyclerView.State state=(RecyclerView.State)args[3];
                            super.getItemOffsets(outRect, view, parent, state);

                            if (parent.getChildViewHolder(view) instanceof HomeAppBarViewHolder) {
                                // The app bar value comes from DensityUtil on every call; the
                                // other values are computed once as fields.
                                outRect.bottom = (Integer) DensityUtil.convertDensity(0X5672D, 16d);
                            } else if (parent.getChildViewHolder(view) instanceof ShortcutViewHolder) {
                                outRect.bottom = singleLineBottom;
                            } else if (parent.getChildViewHolder(view) instanceof ButtonViewHolder) {
                                outRect.bottom = multiLineBottom;
                            } else {
                                // With 10 items only position 8 matches, so the final row itself
                                // still takes defaultBottom.
                                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 2) {
                                    outRect.bottom = lastItemBottom;
                                } else {
                                    outRect.bottom = defaultBottom;
                                }
                            }
                        }
                        return null;
                        default:return null;}
                    }

                /**
                 * Computed once at construction from 32, 14, 14 and 32, so singleLineBottom equals
                 * defaultBottom and multiLineBottom equals lastItemBottom.
                 */
                public final int singleLineBottom = (Integer) DensityUtil.convertDensity(0X5672D, 32d);
                public final int multiLineBottom = (Integer) DensityUtil.convertDensity(0X5672D, 14d);
                public final int lastItemBottom = (Integer) DensityUtil.convertDensity(0X5672D, 14d);
                public final int defaultBottom = (Integer) DensityUtil.convertDensity(0X5672D, 32d);

}
