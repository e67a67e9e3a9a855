/*
 * Click listener for an adapter row that turns a tap into either a selection change or a call to
 * the adapter's ItemCallbacks. It passes the holder's binding position to the adapter through a
 * static command, and passes it again one lower when a header view exists. It then reads several
 * adapter values back through the same dispatcher to choose between a remove callback, a checkbox
 * flip and a plain item-click callback.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class ItemClickListener27 implements View.OnClickListener {
    public final AttachmentViewHolder3 holder;
    public final ApprovalAdapter owner;

    public Object dispatch(int command, Object... args) {
        return handleClick(command, args);
    }

    public ItemClickListener27(AttachmentViewHolder3 holder, ApprovalAdapter owner) {
        this.holder = holder;
        this.owner = owner;
    }


    private Object handleClick(int command, Object... args) {
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) args[0];
                // Nothing happens unless command 58008 returns a non-null ItemCallbacks. Each
                // branch below fetches the callback object again through that same lookup.
                if ((ItemCallbacks) ApprovalAdapter.invokeStatic(58008, holder.adapter) != null) {
                    ApprovalAdapter.invokeStatic(25823, holder.adapter, holder.getBindingAdapterPosition());
                    ApprovalAdapter adapter;
                    if (holder.adapter.getHeaderView() != null) {
                        adapter = holder.adapter;
                        // With a header present, the value from command 379910 is passed back one
                        // lower, so 3 becomes 2.
                        ApprovalAdapter.invokeStatic(25823, adapter, ((Integer) ApprovalAdapter.invokeStatic(379910, adapter)).intValue() - 1);
                    }

                    // The selection branch runs only when command 540855 yields 0 and command
                    // 38693 yields 101. Otherwise the tap becomes onItemClick with the position
                    // from command 379910.
                    if (((Integer) ApprovalAdapter.invokeStatic(540855, holder.adapter)).intValue() == 0 && ((Integer) ApprovalAdapter.invokeStatic(38693, holder.adapter)).intValue() == 101) {
                        int position = (Integer) ApprovalAdapter.invokeStatic(476484, holder.adapter);
                        // A positive value from command 476484 is reported through onItemRemoved.
                        // A value of zero or less instead sets the row checkbox to the opposite of
                        // the adapter's boolean array entry at the position from command 379910.
                        if (position > 0) {
                            ((ItemCallbacks) ApprovalAdapter.invokeStatic(58008, holder.adapter)).onItemRemoved(position);
                        } else {
                            ((CheckBox) AttachmentViewHolder3.getViewField(444272, holder)).setChecked(!((boolean[]) ApprovalAdapter.invokeStatic(540856, holder.adapter))[((Integer) ApprovalAdapter.invokeStatic(379910, holder.adapter)).intValue()]);
                        }
                    } else {
                        ((ItemCallbacks) ApprovalAdapter.invokeStatic(58008, holder.adapter)).onItemClick(v, (Integer) ApprovalAdapter.invokeStatic(379910, holder.adapter));
                    }
                }

                break;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        handleClick(190593, v);
    }
}
