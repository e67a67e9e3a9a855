/*
 * Turns a click on a view inside a RecyclerView row into an item-click callback keyed by the
 * clicked view's id. One branch finds the row's ViewHolder by climbing the view's parents until
 * getChildViewHolder accepts one. The click branch takes that holder's adapter position and the
 * RecyclerView fetched from the host. It then calls the listener registered under the view id in
 * the host's listenersById.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements View.OnClickListener {
    public final RecyclerViewListenerHolder host;

    public Object dispatch(int m, Object... objs) {
        return handleItemClick(m, objs);
    }

    @Override
    public void onClick(View view) {
        handleItemClick(570435, view);
    }

    public RecyclerItemClickListener(RecyclerViewListenerHolder recyclerViewListenerHolder) {
        this.host = recyclerViewListenerHolder;
    }

    private Object handleItemClick(int m, Object... objs) {
        RecyclerView.ViewHolder holder = null;
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                View v = (View) objs[0];
                // walk up the parents until one is a direct child of the RecyclerView
                while (true) {
                    // The climb starts at the clicked view's parent, so the clicked view itself is
                    // never tested; reaching a null parent ends the search with no holder.
                    v = (View) v.getParent();
                    if (v == null) {
                        holder = null;
                        break;
                    }
                    try {
                        // getChildViewHolder throws IllegalArgumentException for a view that is
                        // not a direct child of the RecyclerView, and the catch below turns that
                        // into one more step up.
                        holder = ((RecyclerView) RecyclerViewListenerHolder.dispatchStatic(315471, this.host)).getChildViewHolder(v);
                        break;
                    } catch (Exception e) {
                        // not a direct child; try the next parent
                    }
                }
                return holder;
            case 3891:
                View clickedView = (View) objs[0];
                RecyclerView.ViewHolder vh = (RecyclerView.ViewHolder) dispatch(431347, clickedView);
                // listenersById must hold a listener for the clicked id and vh must be non-null;
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the adapter has
                // pending updates.
                this.host.listenersById.get(clickedView.getId()).onItemClicked((RecyclerView) RecyclerViewListenerHolder.dispatchStatic(315471, this.host), vh.getAdapterPosition(), clickedView);
                return holder;
            default:
                return null;
        }
    }
}
