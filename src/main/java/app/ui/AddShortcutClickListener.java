package app.ui;

import android.view.View;

// Add button of a shortcut row: hands the row's position to the order list's click handler.
public class AddShortcutClickListener implements View.OnClickListener {
    public final ShortcutOrderViewHolder2 holder;
    public final ItemClickHandler6 listener;

    public AddShortcutClickListener(ShortcutOrderViewHolder2 owner, ItemClickHandler6 handler) {
        this.holder = owner;
        this.listener = handler;
    }

    @Override
    public void onClick(View v) {
        handleItemClick(164841, v);
    }

    public Object dispatch(int what, Object... obs) {
        return handleItemClick(what, obs);
    }

    private Object handleItemClick(int what, Object... obs) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) obs[0];
                int pos = this.holder.getAdapterPosition();
                if (pos != -1 && this.listener != null) {
                    this.listener.onItemClick(view, pos);
                }
                return null;
            default:
                return null;
        }
    }
}
