/*
 * Turns a click on a schedule month cell into a call to the adapter's MonthItemBinder, passing the
 * ScheduleMonthViewItem at the holder's current position.
 */
package app.ui;

import com.lansabex.mms.ui.schedule.base.ScheduleMonthViewItem;
import android.view.View;

public class ItemClickListener23 implements View.OnClickListener {
    public final ScheduleViewHolder holder;
    public final ScheduleMonthAdapter host;

    public ItemClickListener23(ScheduleViewHolder h, ScheduleMonthAdapter a) {
        this.holder = h;
        this.host = a;
    }

    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }

    @Override
    public void onClick(View v) {
        dispatchInternal(563997, v);
    }

    private Object dispatchInternal(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View)args[0];
                // Nothing happens when no binder is registered on the holder's adapter.
                if ((MonthItemBinder)ScheduleMonthAdapter.getListener(482853, holder.adapter) != null) {
                    // Position is re-read at click time rather than bind time, since items may
                    // have moved after binding; the stored value then serves both the item lookup
                    // and the callback.
                    holder.position = holder.getAdapterPosition();
                    ((MonthItemBinder)ScheduleMonthAdapter.getListener(482853, holder.adapter)).bindMonthItem((ScheduleMonthViewItem) holder.adapter.items.get(holder.position), holder.position);
                }
                return null;
        }
        return null;
    }
}
