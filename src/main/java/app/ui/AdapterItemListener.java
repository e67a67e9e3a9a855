/*
 * Reacts to a RecyclerView item click by passing the clicked position to the CoverSelectAdapter of
 * the host fragment and then redrawing the list. onItemClicked packs the RecyclerView, position
 * and view into handleItemClicked, which picks a branch by the remainder of the code against a
 * modulus computed from RuntimeState.initCachedValue(). In that branch the adapter is fetched from
 * the host fragment through dispatchStatic twice, first to pass the position and then to call
 * notifyDataSetChanged.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterItemListener implements RecyclerItemClickListener4 {
    public final HomeCoverSelectRecommendFragment adapterHost;

    @Override
    public Object dispatch(int m, Object... objs) {
        return handleItemClicked(m, objs);
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int i, View view) {
        handleItemClicked(145752, recyclerView, i, view);
    }

    public AdapterItemListener(HomeCoverSelectRecommendFragment homeCoverSelectRecommendFragment) {
        this.adapterHost = homeCoverSelectRecommendFragment;
    }

    private Object handleItemClicked(int m, Object... objs) {
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4116:
                RecyclerView recyclerView = (RecyclerView) objs[0];
                int position = (Integer) objs[1];
                View view = (View) objs[2];
                ((CoverSelectAdapter) HomeCoverSelectRecommendFragment.dispatchStatic(618052, this.adapterHost)).dispatch(560110, position);
                ((CoverSelectAdapter) HomeCoverSelectRecommendFragment.dispatchStatic(618052, this.adapterHost)).notifyDataSetChanged();
                return null;
            default:
                return null;
        }
    }
}
