package app.ui;

import android.view.View;

/**
 * Click listener bound to one AttachmentViewHolder3 that, on click, gets an ItemCallbacks from the
 * holder's adapter through ApprovalAdapter.invokeStatic and calls onFolderAction with the stored
 * code, label, detail and 0.
 */
public class TaskItemClickListener implements View.OnClickListener {
    public final AttachmentViewHolder3 owner;
    public final int code;
    public final String detail;
    public final String label;

    public Object dispatch(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // With no callbacks the click does nothing; the callbacks are fetched again for
                // the call rather than held, so the one used is whatever the adapter returns at
                // click time.
                if ((ItemCallbacks) ApprovalAdapter.invokeStatic(58008, this.owner.adapter) != null) {
                    ((ItemCallbacks) ApprovalAdapter.invokeStatic(58008, this.owner.adapter)).onFolderAction(this.code, this.label, this.detail, 0);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(460989, view);
    }

    public TaskItemClickListener(AttachmentViewHolder3 owner, int code, String label, String detail) {
        this.owner = owner;
        this.code = code;
        this.label = label;
        this.detail = detail;
    }
}
