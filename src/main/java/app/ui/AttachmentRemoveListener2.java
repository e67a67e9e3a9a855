/*
 * Removes one attachment from the message held by the host edit view, using the clicked view's
 * Integer tag as the list index, then passes the shortened list back to the attachment view so it
 * shows the change. Both the message and the attachment view are fetched through the host's keyed
 * static field accessor.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.mailcompose.EditableAttachmentView;

public class AttachmentRemoveListener2 implements View.OnClickListener {
    public final ApprovalEditView host;

    public AttachmentRemoveListener2(ApprovalEditView approvalEditView) {
        this.host = approvalEditView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The click goes through the keyed dispatcher, and the removal runs only when the key
        // modulo the runtime-derived divisor equals the handled case.
        dispatch(454551, view);
    }
    public Object dispatch(int i, Object... args) {
        return processClick(i, args);
    }
    private Object processClick(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                // The tag must be an Integer position. A position past the end throws
                // IndexOutOfBoundsException before setAttachments runs, so the stack trace is
                // printed and the attachment view is left unchanged.
                try {
                    ((MailMessage) ApprovalEditView.getFieldValue(96580, this.host)).attachments.remove(((Integer) view.getTag()).intValue());
                    ((EditableAttachmentView) ApprovalEditView.getFieldValue(624495, this.host)).setAttachments(((MailMessage) ApprovalEditView.getFieldValue(96580, this.host)).attachments);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                return null;
            default:
                return null;
        }
    }
}
