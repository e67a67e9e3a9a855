/*
 * Click listener for an attachment row. It captures the row's position, label and URL when built,
 * and reports them on click to the callbacks held by the row's adapter.
 */
package app.ui;

import android.view.View;

public class ItemClickListener24 implements View.OnClickListener {
    public final AttachmentViewHolder3 owner;
    public final int position;
    public final String label;
    public final String url;

    public ItemClickListener24(AttachmentViewHolder3 fileViewHolder,
                               int position,
                               String label, String url) {
        this.owner = fileViewHolder;
        this.position = position;
        this.label = label;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // When the adapter has no callbacks set, the click is ignored. Otherwise the stored values
        // go to onFolderAction with a fixed final argument of 1.
        if ((ItemCallbacks) ApprovalAdapter.invokeStatic(58008, owner.adapter) != null) {
            ((ItemCallbacks) ApprovalAdapter.invokeStatic(58008, owner.adapter)).onFolderAction(this.position, this.label, this.url, 1);
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: { View v = (View)args[0]; this.onClick(v); return null; }
            default: return null;
        }
    }
}
