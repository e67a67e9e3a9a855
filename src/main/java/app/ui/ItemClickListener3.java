/*
 * Click listener for a ShortcutOrderViewHolder row. It forwards the clicked view and the holder's
 * current adapter position to an ItemClickHandler6 from the dispatcher branch that onClick
 * reaches.
 */
package app.ui;

import android.view.View;

public class ItemClickListener3 implements View.OnClickListener {
    public final ShortcutOrderViewHolder holder;
    public final ItemClickHandler6 listener;

    public Object dispatchCall(int op, Object... a) {
        return dispatch(op, a);
    }

    public ItemClickListener3(ShortcutOrderViewHolder holder, ItemClickHandler6 listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        dispatch(158403, v);
    }

    private Object dispatch(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View)a[0];
                // The position is read at click time, so it reflects later moves. A value of -1
                // (NO_POSITION) means the row has no adapter position, and the click is dropped;
                // it is also dropped when no listener is set.
                final int position = holder.getAdapterPosition();
                if (position != -1) {
                    if (listener != null) {
                        listener.onItemClick(view, position);
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
