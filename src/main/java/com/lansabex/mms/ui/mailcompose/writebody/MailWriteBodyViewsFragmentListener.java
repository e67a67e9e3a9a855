package com.lansabex.mms.ui.mailcompose.writebody;

import android.content.Context;
import android.view.DragEvent;
import android.widget.LinearLayout;

import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.mailcompose.base.MailWriteBaseView;

import java.util.ArrayList;

/**
 * Host-side callbacks for the body fragment. As a MailWriteBaseView, an implementer also carries
 * that base view contract.
 */
public interface MailWriteBodyViewsFragmentListener extends MailWriteBaseView{
    void notifyChanged();
    boolean isEditable();

    void setRecipientListVisible(boolean z);
    ArrayList<EmailAddressInfo> getRecipients();
    void setSending(boolean z);
    int getAttachmentCount();


    void setSaveProgress(boolean z);
    void setLoading(boolean z);
    boolean hasUnsavedChanges();

    void resetDraft();
    boolean isAttachmentsLoaded();

    void dismissKeyboard();
    void setRecipientLimit(int i);
    boolean isBodyEmpty();
    int getBodyLength();

    void showProgress();
    void hideProgress();

    /**
     * Same argument shape as onDragAttachment, so one drag event can be handed to either side.
     */
    void onDragContent(DragEvent dragEvent, int i, String str, Context context);
    boolean isRecipientAdded(EmailAddressInfo emailAddressInfo);
    void openRecipientPicker();
    void showError(String str);
    boolean hasSignature();
    void showSendDialog();

    LinearLayout getAttachmentContainer();

}
