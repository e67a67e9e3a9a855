/*
 * Forwards a click on an attachment row to the adapter's attach-item listener as a download
 * request, passing the attachment and its index minus one. Both onClick and dispatch go through
 * one private handler. That handler reduces the code modulo a value derived from RuntimeState and
 * acts only in the matching case.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.mailcompose.FileAttachmentListUI;

public class AttachItemClickListener3 implements View.OnClickListener {

    public final AttachmentListAdapter adapterHolder;
    public final MailInfo attachment;
    public final int index;

    public AttachItemClickListener3(AttachmentListAdapter adapterHolder, int index, MailInfo attachment) {
        this.adapterHolder = adapterHolder;
        this.index = index;
        this.attachment = attachment;
    }

    public Object dispatch(int code, Object... config) {
        return this.handleAttachClick(code, config);
    }

    @Override
    public void onClick(View path) {
        this.handleAttachClick(3891, path);
    }

    private Object handleAttachClick(int code, Object... chapter) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) chapter[0];
                // The listener is fetched from the adapter twice, once for the check and once for
                // the call, and nothing is called when it is null. The index is lowered by one, so
                // a listener built with index 1 reports position 0. Afterwards control falls into
                // default and returns null.
                if ((FileAttachmentListUI.OnAttachItemClickListener) AttachmentListAdapter.getClickListener(212456, this.adapterHolder) != null) {
                    ((FileAttachmentListUI.OnAttachItemClickListener) AttachmentListAdapter.getClickListener(212456, this.adapterHolder)).onDownloadItemClicked(index - 1, attachment);
                }
            default:
                return null;
        }
    }
}
