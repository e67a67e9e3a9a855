/*
 * Handles a long press on a recipient row. Unless a static query on the row's adapter returns 1,
 * it passes the row's current position to another static call and dispatches the value 1 to the
 * adapter.
 */
package app.ui;

import android.view.View;

public class ItemLongClickListener10 implements View.OnLongClickListener {

    public final RecipientViewHolder2 holder;
    public final MailSelectFragment helper;

    public ItemLongClickListener10(RecipientViewHolder2 holder, MailSelectFragment helper) {
        this.holder = holder;
        this.helper = helper;
    }

    private Object handleAction(int eventCode, Object... args) {
        // Event codes are reduced by a runtime key before being matched.
        if (eventCode % (0x2d86ed1b ^ KeyProvider.initCachedValue()) != 4178) {
            return null;
        }

        View view = (View) args[0];

        // Once the adapter reports 1, further long presses do nothing here.
        if (((Integer) MailSelectFragment.handleStatic(495963, holder.adapter)).intValue() != 1) {
            // getAdapterPosition is read at press time, so it reflects the row's current place in
            // the list.
            MailSelectFragment.handleStatic(225568, holder.adapter, Integer.valueOf(holder.getAdapterPosition()));
            holder.adapter.dispatch(515272, Integer.valueOf(1));
        }

        // Returning false leaves the long press unconsumed, so the view may still deliver its
        // normal click.
        return false;
    }

    public Object dispatch(int eventCode, Object... args) {
        return handleAction(eventCode, args);
    }

    @Override
    public boolean onLongClick(View view) {
        return (Boolean) handleAction(49244, view);
    }
}
