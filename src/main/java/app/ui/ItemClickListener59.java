/*
 * Relays a click on a row to the presenter's click listener held by the owning
 * AttachmentViewHolder. It passes the clicked view and the holder's adapter position, and routes
 * through handle like the other listeners.
 */
package app.ui;

import android.view.View;

public class ItemClickListener59 implements View.OnClickListener {
    public final AttachmentViewHolder owner;
    public final CalendarAdapter2 item;

    public ItemClickListener59(AttachmentViewHolder owner, CalendarAdapter2 item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        handle(190593, new Object[]{v});
    }

    private Object handle(int i, Object[] args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) args[0];
                // The position is read at click time, so it reflects the adapter's current state.
                // It can be RecyclerView.NO_POSITION (-1) if the holder is not bound.
                this.owner.presenter.clickListener.onClick(v, this.owner.getAdapterPosition());
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int command, Object... args) {
        return handle(command, args);
    }
}
