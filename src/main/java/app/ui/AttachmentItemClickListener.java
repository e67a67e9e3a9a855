/*
 * Handles attachment-list callbacks for a bottom-sheet dialog; each callback boxes its arguments
 * and hands them to dispatch. Two handled cases dismiss the dialog, then pass the attachment
 * task's stored fields plus the clicked position to ApprovalListHelper's static dispatcher. Those
 * two cases differ only in the first of the two trailing booleans. A third case, like the default,
 * does nothing.
 */
package app.ui;

import com.lansabex.mms.ui.mailcompose.FileAttachmentListUI;

public class AttachmentItemClickListener implements FileAttachmentListUI.OnAttachItemClickListener {
    /**
     * Supplies every value forwarded to ApprovalListHelper apart from the clicked position: host,
     * itemIndex, query, selection, type, action and mode.
     */
    public final AttachmentLoadTask2 attachment;
    public final MessageBottomSheetFragment dialog;

    public AttachmentItemClickListener(AttachmentLoadTask2 attachmentLoadTask, MessageBottomSheetFragment messageBottomSheetFragment) {
        this.attachment = attachmentLoadTask;
        this.dialog = messageBottomSheetFragment;
    }

    @Override
    public void onItemClicked(int i, MailInfo mailInfo) {
        dispatch(374488, new Object[]{Integer.valueOf(i), mailInfo});
    }

    @Override
    public void onDownloadItemClicked(int i, MailInfo mailInfo) {
        dispatch(470777, new Object[]{Integer.valueOf(i), mailInfo});
    }

    @Override
    public void onDownloadAllClicked() {
        dispatch(411932, new Object[0]);
    }

    public Object dispatch(int fn, Object ... args) {
        switch (fn % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 803:
                int intValue = ((Integer) args[0]).intValue();
                MailInfo mailInfo = (MailInfo) args[1];
                // The dialog is dismissed before the helper call, so the helper runs with the
                // sheet already closing.
                this.dialog.dismiss();
                // The receiver depends on argument order: the seven task fields, then the clicked
                // position, then true and false. mailInfo is read here but not passed on.
                ApprovalListHelper.dispatchStatic(534381, new Object[]{this.attachment.host, Integer.valueOf(this.attachment.itemIndex), this.attachment.query, this.attachment.selection, Integer.valueOf(this.attachment.type), Integer.valueOf(this.attachment.action), Integer.valueOf(this.attachment.mode), Integer.valueOf(intValue), true, false});
                return null;
            case 1084:
                int intValue2 = ((Integer) args[0]).intValue();
                MailInfo mailInfo2 = (MailInfo) args[1];
                this.dialog.dismiss();
                // Same call as the other handled case, except that the first trailing flag is
                // false.
                ApprovalListHelper.dispatchStatic(534381, new Object[]{this.attachment.host, Integer.valueOf(this.attachment.itemIndex), this.attachment.query, this.attachment.selection, Integer.valueOf(this.attachment.type), Integer.valueOf(this.attachment.action), Integer.valueOf(this.attachment.mode), Integer.valueOf(intValue2), false, false});
                return null;
            // Remainder 6338 is accepted and returns null without touching the dialog or the
            // helper.
            case 6338:
                return null;
            default:
                return null;
        }
    }
}
