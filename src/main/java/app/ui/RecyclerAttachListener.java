/*
 * Installs the click listeners held by a RecyclerViewListenerHolder on each RecyclerView child as
 * it attaches: the item click listener, the long-click listener and per-id click listeners. Each
 * is read through the holder's dispatchStatic. Attach and detach events both enter the same
 * op-code switch that dispatch uses.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.Set;

public class RecyclerAttachListener implements RecyclerView.OnChildAttachStateChangeListener {

    public final RecyclerViewListenerHolder holder;

    public RecyclerAttachListener(RecyclerViewListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        this.onAttachEvent(480296, view);
    }


    // Routes each operation code to its handler
    private Object onAttachEvent(int op, Object... args) {
        Set itemIds;
        Iterator iterator;
        switch(op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3884: {
                View view = (View) args[0];
                // The item click listener is set only when the holder reports one; otherwise a
                // recycled child keeps whatever click listener it already had.
                if ((RecyclerItemClickListener4) RecyclerViewListenerHolder.dispatchStatic(540798, holder) != null) {
                    view.setOnClickListener((View.OnClickListener) RecyclerViewListenerHolder.dispatchStatic(251087, holder));
                }
                if ((ItemLongClickListener9) RecyclerViewListenerHolder.dispatchStatic(431353, holder) != null) {
                    view.setOnLongClickListener((View.OnLongClickListener) RecyclerViewListenerHolder.dispatchStatic(238214, holder));
                }
                // A null or empty map skips the loop. Each key is a view id inside the child, and
                // every such sub-view gets the same shared click listener from the holder.
                if (holder.listenersById != null && holder.listenersById.size() > 0) {
                    itemIds = holder.listenersById.keySet();
                    iterator = itemIds.iterator();
                    while (iterator.hasNext()) {
                        Integer itemId = (Integer) iterator.next();
                        // findViewById returns null when the child has no view with that id, and
                        // the call on it then throws a NullPointerException, so every registered
                        // id must exist in each attached child layout.
                        view.findViewById(itemId.intValue()).setOnClickListener((View.OnClickListener) RecyclerViewListenerHolder.dispatchStatic(476416, holder));
                    }
                    break;
                }
                break;
            }
            case 3885: {
                View view = (View) args[0];
                break;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        this.onAttachEvent(113331, view);
    }

    public Object dispatch(int op, Object... args) {
        return this.onAttachEvent(op, args);
    }
}
