/*
 * Sends row clicks to the click listener on the holder's adapter, together with the row's
 * position. onClick passes a fixed code to handleClick, where the remainder after a modulus
 * computed at run time selects the forwarding case. Other remainders do nothing and return null.
 */
package app.ui;

import android.view.View;

public class ItemClickListener28 implements View.OnClickListener {

    public final ScheduleItemViewHolder3 holder;
    public final CalendarAdapter2 clickListener;

    public ItemClickListener28(ScheduleItemViewHolder3 holder, CalendarAdapter2 clickListener) {
        this.holder = holder;
        this.clickListener = clickListener;
    }

    public Object dispatch(int hashCode, Object... args) {
        return handleClick(hashCode, args);
    }

    @Override
    public void onClick(View view) {
        handleClick(602625, view);
    }

    private Object handleClick(int hashCode, Object... args) {
        Object result = null;
        switch (hashCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                // The position is read at click time rather than bind time, so it reflects inserts
                // or removals made after the row was bound.
                holder.adapter.clickListener.onClick(view, holder.getAdapterPosition());
                break;
            }
        }
        return result;
    }
}
