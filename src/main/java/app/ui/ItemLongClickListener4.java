/*
 * Long-click listener for an ApprovalAdapter row. When three conditions read from the holder's
 * adapter hold, it stores the row's binding position in that adapter, stores it again reduced by
 * one when a header view exists, and passes the view to the adapter's own long-click listener. The
 * acting branch returns false, so the long click is left unconsumed.
 */
package app.ui;

import android.view.View;

public class ItemLongClickListener4 implements View.OnLongClickListener {
    public final ApprovalAdapter adapter;
    public final AttachmentViewHolder3 holder;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public boolean onLongClick(View view) {
        return ((Boolean) handle(564284, view)).booleanValue();
    }

    public ItemLongClickListener4(AttachmentViewHolder3 attachmentViewHolder, ApprovalAdapter approvalAdapter) {
        this.holder = attachmentViewHolder;
        this.adapter = approvalAdapter;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 4178:
                View view = (View) objArr[0];
                // All three must pass: the first value read is 0, the second is not 101, and a
                // long-click listener is set. Otherwise nothing is stored or forwarded.
                if (((Integer) ApprovalAdapter.invokeStatic(540855, this.holder.adapter)).intValue() == 0 && ((Integer) ApprovalAdapter.invokeStatic(38693, this.holder.adapter)).intValue() != 101 && ((View.OnLongClickListener) ApprovalAdapter.invokeStatic(547297, this.holder.adapter)) != null) {
                    // getBindingAdapterPosition can be NO_POSITION (-1) for an unbound holder, and
                    // that value is stored unchanged.
                    ApprovalAdapter.invokeStatic(25823, this.holder.adapter, Integer.valueOf(this.holder.getBindingAdapterPosition()));
                    if (this.holder.adapter.getHeaderView() != null) {
                        ApprovalAdapter approvalAdapter = this.holder.adapter;
                        // The value read back through the adapter is decremented and stored again;
                        // if it reads 3, then 2 is stored.
                        ApprovalAdapter.invokeStatic(25823, approvalAdapter, Integer.valueOf(((Integer) ApprovalAdapter.invokeStatic(379910, approvalAdapter)).intValue() - 1));
                    }
                    ((View.OnLongClickListener) ApprovalAdapter.invokeStatic(547297, this.holder.adapter)).onLongClick(view);
                }
                // Returning false tells the framework the long click was not consumed.
                return Boolean.valueOf(false);
            default:
                return null;
        }
    }
}
