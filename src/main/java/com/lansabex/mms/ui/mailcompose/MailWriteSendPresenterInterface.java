/*
 * Declares what a compose screen's send presenter must offer on top of MailWritePresenter for a
 * MailWriteSendView. This covers setting the sender, recipients, reply mode, priority and saving
 * options, the queries the screen makes before and after sending, and the hooks that feed send
 * progress and state back in.
 */
package com.lansabex.mms.ui.mailcompose;

import android.net.Uri;

import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.mailcompose.base.MailWritePresenter;
import com.lansabex.mms.ui.mailcompose.base.MailWriteSendView;

import java.util.ArrayList;

import app.ui.AttachmentRecord;

public interface MailWriteSendPresenterInterface<V extends MailWriteSendView> extends MailWritePresenter<V> {

    void setSilentSend(boolean isSilentSend);

    void setErrorCode(int errorCode);

    void setSenderInfo(String  senderName, String senderEmailAddress);

    boolean isSendable();

    String getBodyText();

    String buildRecipientString(boolean isFull, ArrayList<EmailAddressInfo> receiverInfo);

    void setSendResult(int result, String messageId);

    int getRecipientCount();

    void setPriority(int importance);

    boolean isReadReceiptRequested();

    void setRecipients(ArrayList<EmailAddressInfo> recipients);

    boolean hasInvalidRecipient(ArrayList<EmailAddressInfo> recipients);

    void destroy();

    void init();

    void setAttachmentUri(Uri uri);

    void setSaveDraft(boolean saveDraft);

    long getDraftId();

    Uri getAttachmentUri();

    void setMailboxType(int mailboxType);

    void setReplyMode(int mode);

    int getSelectedAccountIndex();

    boolean isEncrypted();

    void setFontSize(int textSize);

    /**
     * Takes the nested BlockMailInfo type of MailWriteSendBasePresenter, which ties
     * implementations to that class.
     */
    void setBlockMailInfo(MailWriteSendBasePresenter.BlockMailInfo blockMailInfo);

    /**
     * Receives the subject, the recipient list and one AttachmentRecord together in a single call.
     */
    void sendMail(String subject, ArrayList<EmailAddressInfo> receiverList, AttachmentRecord record);

    int getSendState();

    void setSaveSentCopy(boolean isSaveSentCopy);

    void updateSendProgress(int progress);

    void updateSendState(int state);
}
