/*
 * Long-click listener for an employee row. It reads the holder's current adapter position. When
 * that position is valid and the adapter has a click listener set, it forwards the view and
 * position to the adapter's listener. The matching case returns true, so the long click counts as
 * handled.
 */
package app.ui;

import android.view.View;

public class ItemLongClickListener13
        implements View.OnLongClickListener {

    public final EmployeeViewHolder holder;
    public final AttendeeAdapter host;

    public ItemLongClickListener13(EmployeeViewHolder f2, AttendeeAdapter f3) {
        this.holder = f2;
        this.host = f3;
    }

    public Object dispatch(int paramInt, Object... paramVarArgs) {
        return dispatchInternal(paramInt, paramVarArgs);
    }

    @Override
    public boolean onLongClick(View paramView) {
        return ((Boolean) dispatchInternal(326078, new Object[]{paramView})).booleanValue();
    }

    // Selects the action from the remainder of the opcode.
    private Object dispatchInternal(int paramInt, Object... paramVarArgs) {
        switch (paramInt % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            default:
                return null;
            case 4178:
                View localObject = (View) paramVarArgs[0];
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder has no
                // current position, for example while the adapter is being updated, so such long
                // clicks are not forwarded.
                int i = holder.getAdapterPosition();
                if ((i != -1) && (this.holder.adapter.clickListener != null))
                    this.holder.adapter.listener.onItemLongClick(localObject, i);
                return Boolean.valueOf(true);
        }
    }
}
