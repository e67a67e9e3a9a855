/*
 * Row click listener for a schedule detail list: it keeps the row's view holder and adapter, and
 * on a click looks up the row's current position and hands the view and that row's item to the
 * adapter's address binder.
 */
package app.ui;

import android.view.View;

public class ItemClickListener20 implements View.OnClickListener {
    public final ScheduleDetailAdapter adapter;
    public final ItemViewHolder10 holder;

    public Object dispatch(int actionCode, Object... args) {
        return this.dispatchClick(actionCode, (Object[]) args);
    }

    @Override
    public void onClick(View v) {
        this.dispatchClick(319353, v);
    }

    public ItemClickListener20(ItemViewHolder10 holder, ScheduleDetailAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    private Object dispatchClick(int actionCode, Object... args) {
        switch(actionCode % (0x2d86ed1b ^ DispatchKey.value())) {
        case 3891:
            View v = (View)args[0];
            // The position is read at click time, not at bind time, so it tracks inserts and
            // removals; it is -1 when the holder is not bound to a row.
            int pos = this.holder.getAdapterPosition();
            // Nothing happens for an unbound holder or when the owning adapter has no binder;
            // otherwise the binder gets the clicked view and the item that call(585861, pos)
            // returns for that position.
            if(pos != -1 && (AddressViewBinder)(AddressViewBinder)ScheduleDetailAdapter.accessField(379883, this.holder.owner) != null) {
                ((AddressViewBinder)ScheduleDetailAdapter.accessField(379883, this.holder.owner)).bindItem(v, (ScheduleTextBuilder)this.holder.owner.call(585861, Integer.valueOf(pos)));
            }

            return null;
        default:
            return null;
        }
    }
}
