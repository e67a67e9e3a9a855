/*
 * Turns a long press on a RecyclerView child into an onItemLongClicked call that carries the
 * RecyclerView, the child's adapter position and the view. The item listener and the RecyclerView
 * are both fetched from the RecyclerViewListenerHolder through its static dispatcher.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLongClickListener implements View.OnLongClickListener {

    public final RecyclerViewListenerHolder listenerHolder;

    public RecyclerLongClickListener(RecyclerViewListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    public Object dispatch(int key, Object... params) {
        return handleEvent(key, params);
    }

    @Override
    public boolean onLongClick(View v) {
        // The cast unboxes the result, so this relies on handleEvent returning a Boolean, which
        // the 4178 case does on both of its branches.
        return (Boolean) handleEvent(
                152252,
                v
        );
    }

    private Object handleEvent(int key, Object... params) {
        switch (key % (0x2d86ed1b ^ DispatchKey.get())) {
            case 4178: {
                View v = (View) params[0];
                if ((ItemLongClickListener9) RecyclerViewListenerHolder.dispatcher(431353, listenerHolder) != null) {
                    // getChildViewHolder needs v to be a direct child of this RecyclerView.
                    // getAdapterPosition can return RecyclerView.NO_POSITION while an adapter
                    // update is pending.
                    RecyclerView.ViewHolder holder = ((RecyclerView) RecyclerViewListenerHolder.dispatcher(315471, listenerHolder)).getChildViewHolder(v);
                    return ((ItemLongClickListener9) RecyclerViewListenerHolder.dispatcher(431353, listenerHolder)).onItemLongClicked((RecyclerView) RecyclerViewListenerHolder.dispatcher(315471, listenerHolder),
                            holder.getAdapterPosition(), v);
                } else {
                    // When no item listener is set, the long press is reported as not consumed.
                    return false;
                }
            }
        }

        return null;
    }
}
