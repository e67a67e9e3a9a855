/*
 * Forwards a click on a pin item's view to the callback that MeetingApprovalAdapter.dispatchStatic
 * returns for the holder's adapter. It passes along the clicked view and the holder's current
 * adapter position.
 */
package app.ui;

import android.view.View;

public class ItemClickListener48 implements View.OnClickListener {
    public final PinItemViewHolder holder;
    public final MeetingApprovalAdapter listener;

    public Object dispatch(int code, Object... args) {
        return notifyItemClick(code, args);
    }

    /**
     * Handle click events for the item.
     *
     * @param v clicked view
     */
    @Override
    public void onClick(View v) {
        notifyItemClick(628377, v);
    }

    public ItemClickListener48(PinItemViewHolder holder, MeetingApprovalAdapter listener) {
        this.holder = holder;
        this.listener = listener;
    }

    private Object notifyItemClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder has no
                // position, such as after removal or during a pending layout. In that case the
                // click is dropped.
                int pos = holder.getAdapterPosition();
                // The callback is looked up twice with the same arguments, once for the null check
                // and once for the call, so both lookups must return the same object.
                if (pos != -1 && (ViewActionCallback3) MeetingApprovalAdapter.dispatchStatic(57982, holder.adapter) != null) {
                    ((ViewActionCallback3) MeetingApprovalAdapter.dispatchStatic(57982, holder.adapter)).onItemEvent(v, pos);
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
