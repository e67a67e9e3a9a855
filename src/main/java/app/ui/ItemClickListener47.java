/*
 * Click listener for a ShortcutOrderViewHolder2 row that passes the clicked view and the holder's
 * current adapter position on to an ItemClickHandler6.
 */
package app.ui;

import android.view.View;

public class ItemClickListener47 implements View.OnClickListener {
    public final ShortcutOrderViewHolder2 viewHolder;
    public final ItemClickHandler6 listener;

    public Object dispatch(final int opcode, final Object... args) { return dispatchItemClick(opcode, args); }

    @Override
    public void onClick(View view) { dispatchItemClick(518931, view); }

    public ItemClickListener47(ShortcutOrderViewHolder2 ShortcutOrderViewHolder2, ItemClickHandler6 itemClickListener) {
        this.viewHolder = ShortcutOrderViewHolder2;
        this.listener = itemClickListener;
    }

    private Object dispatchItemClick(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ CachedValueHolder.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                // The position is read at click time, so it reflects items moved or removed since
                // binding. A value of -1 (RecyclerView.NO_POSITION) means the holder is no longer
                // bound to an item, and the click is dropped, just as it is when no listener was
                // given.
                int adapterPosition = this.viewHolder.getAdapterPosition();
                if (!(adapterPosition == -1 || this.listener == null)) {
                    this.listener.onItemClick(view, adapterPosition);
                }
                return null;
            }
        }
        return null;
    }
}
