/*
 * Receives the attachment list from the file attachment UI and stores it on the message held by
 * the owner's host. It then asks the host to refresh through its dispatch.
 */
package app.ui;

import com.lansabex.mms.ui.mailcompose.FileAttachmentListUI;

import java.util.ArrayList;

public
class AttachmentListCallback implements FileAttachmentListUI.onUpdateReqFromFileAttachmentListUI {
    public final AttachmentClickListener3 owner;

    public AttachmentListCallback(AttachmentClickListener3 attachmentClickListener) {
        this.owner = attachmentClickListener;
    }


    @Override
    public void onAttachmentsUpdated(ArrayList<MailInfo> arrayList) {
        // 첨부파일 목록 설정
        ((MailMessage) ApprovalEditView.getFieldValue(96580, owner.host)).attachments = arrayList;

        owner.host.dispatch(605176);
    }


    /**
     * Ignores the code and always treats the first argument as the new attachment list.
     */
    @SuppressWarnings("unchecked")
    public Object dispatch(int i, Object... objArr) {
        onAttachmentsUpdated((ArrayList<MailInfo>) objArr[0]);
        return null;
    }

}
