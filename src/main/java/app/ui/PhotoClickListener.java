package app.ui;

import android.view.View;

/** Click on the photo of one approval row: the list's callbacks open that row's photo. */
public class PhotoClickListener implements View.OnClickListener {
    public final ApprovalAdapter owner;
    public final MailMessage holder;

    public PhotoClickListener(ApprovalAdapter owner, MailMessage holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ItemCallbacks callbacks = (ItemCallbacks) ApprovalAdapter.invokeStatic(58008, owner);
        if (callbacks != null) {
            callbacks.onAttachmentClick(v, holder, false);
        }
    }
}
