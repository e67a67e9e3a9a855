/*
 * Forwards clicks on RecyclerView item views to an item-click listener held by
 * RecyclerViewListenerHolder. It gets that listener and the RecyclerView through the holder's
 * static dispatcher, finds the clicked view's ViewHolder and reports its adapter position.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener2 implements View.OnClickListener {
    public final RecyclerViewListenerHolder host;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void onClick(View v) {
        handle(338667, v);
    }

    public RecyclerItemClickListener2(RecyclerViewListenerHolder host) {
        this.host = host;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];

                // If the holder has no listener, the click is ignored. The listener is looked up
                // again for the actual call.
                if ((RecyclerItemClickListener4) RecyclerViewListenerHolder.dispatchStatic(540798, host) != null) {
                    // getChildViewHolder needs v to be a direct child of that RecyclerView.
                    // getAdapterPosition can be RecyclerView.NO_POSITION while a layout is
                    // pending.
                    RecyclerView.ViewHolder clickedView = ((RecyclerView)RecyclerViewListenerHolder.dispatchStatic(315471,host)).getChildViewHolder(v);
                    ((RecyclerItemClickListener4)RecyclerViewListenerHolder.dispatchStatic(540798,host)).onItemClicked((RecyclerView) RecyclerViewListenerHolder.dispatchStatic(315471,host), clickedView.getAdapterPosition(), v);
                }

                break;
            }
            default: {

                break;
            }
        }
        return null;
    }
}
