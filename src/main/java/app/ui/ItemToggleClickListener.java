/*
 * Click handler that flips the stored checked flag for one item id in AppSettings and mirrors it
 * on a FullPagerViewHolder. When checked, it expands the title and shows the indicator; when
 * cleared, it collapses and hides them. The inner HomePagerAdapter and the outer HomeAdapter row
 * are then refreshed.
 */
package app.ui;

import android.view.View;

public class ItemToggleClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final String itemId;
    public final FullPagerViewHolder holder;
    public final HomePagerAdapter listAdapter;

    public Object dispatch(int i, Object... args) {
        return dispatchClick(i, args);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatchClick(113337, view);
    }

    public ItemToggleClickListener(HomeAdapter homeAdapter, String str, FullPagerViewHolder fullPagerViewHolder, HomePagerAdapter homePagerAdapter) {
        this.adapter = homeAdapter;
        this.itemId = str;
        this.holder = fullPagerViewHolder;
        this.listAdapter = homePagerAdapter;
    }

    private Object dispatchClick(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3891: {
                View view = (View) args[0];
                // The stored flag, not the view state, decides the direction, so repeated clicks
                // alternate true, false, true.
                if (AppSettings.getInstance().isItemChecked(this.itemId)) {
                    AppSettings.getInstance().setItemChecked(this.itemId, false);
                    this.holder.titleView.setCollapsed();
                    // 8 is View.GONE, so the indicator also gives up its layout space; the 0 below
                    // is View.VISIBLE.
                    this.holder.indicator.setVisibility(8);
                } else {
                    AppSettings.getInstance().setItemChecked(this.itemId, true);
                    this.holder.titleView.setExpanded();
                    this.holder.indicator.setVisibility(0);
                }
                this.listAdapter.notifyDataSetChanged();
                int adapterPosition = this.holder.getAdapterPosition();
                // A position of -1 means the holder has no current adapter position, so the outer
                // row refresh is skipped.
                if (adapterPosition != -1) {
                    this.adapter.notifyItemChanged(adapterPosition);
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }
}
