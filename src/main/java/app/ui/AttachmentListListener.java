/*
 * Receives the updated attachment list from FileAttachmentListUI and stores it in the tasks field
 * of the BoardItem that QnaWriteHeaderView.dispatchStatic returns for the owner's host. It then
 * dispatches a follow-up command to that host. dispatch takes the list as its first untyped
 * argument and returns null.
 */
package app.ui;

import com.lansabex.mms.ui.mailcompose.FileAttachmentListUI;

import java.util.ArrayList;

/**
 * Callback for file attachment list UI updates.
 */
public class AttachmentListListener implements FileAttachmentListUI.onUpdateReqFromFileAttachmentListUI {
    public final AttachmentClickListener owner;


    /**
     * Constructor with owner context.
     *
     * @param caller owner listener
     */
    public AttachmentListListener(AttachmentClickListener caller) {
        owner = caller;
    }

    @Override
    public void onAttachmentsUpdated(ArrayList<MailInfo> attachmentInfoList) {
        ((BoardItem) QnaWriteHeaderView.dispatchStatic(218901, owner.host)).tasks = attachmentInfoList;
        owner.host.dispatch(412036);
    }

    @SuppressWarnings("unchecked")
    public Object dispatch(int what, Object... obs) {
        onAttachmentsUpdated((ArrayList<MailInfo>) obs[0]);
        return null;
    }
}
