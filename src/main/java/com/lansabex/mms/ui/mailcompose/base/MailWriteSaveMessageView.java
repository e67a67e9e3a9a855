/*
 * Contract for saving a message as a draft. A presenter reads the full message state through it:
 * addresses, reply headers, signature, ids, flags such as signed, encrypted and read receipt,
 * mailbox and account ids, retry count and handler. It writes back draft URIs, saved and save-type
 * flags, priority, status, errors and AttachmentRecord data. It also offers resetting and clearing
 * the composer and draft state.
 */
package com.lansabex.mms.ui.mailcompose.base;

import android.net.Uri;
import android.os.Handler;

import app.ui.AttachmentRecord;

public interface MailWriteSaveMessageView extends MailWriteBaseView {

    void setPriority(int aParam);

    int getSendState();

    void setDraftUri(Uri draftUri);

    void saveMailInfo(AttachmentRecord record);

    void updateInlineImages(AttachmentRecord record);

    void clearDraftState();

    void showError(int errorResId, String errorMsg);

    void updateStatus(int status);

    void resetComposer();

    long getDraftId();

    void setSaveType(int saveType);

    boolean isSendable();

    boolean isDraftModified();

    int getMailboxType();

    int getRetryCount();

    boolean isSigned();

    String getMessageId();

    String getCcAddress();

    boolean isReadReceipt();

    boolean isEncrypted();

    boolean hasAttachments();

    Handler getHandler();

    void setSavedFlag(boolean saved);

    String getToAddress();

    String getFromAddress();

    String getInReplyTo();

    String getMailId();

    String getSignature();

    String getReplyTo();

    String getBccAddress();

    Uri getDraftUri();

    void setMailInfo(AttachmentRecord record);

    int getAccountId();

    boolean isAutoSave();

    boolean isRecipientsValid();

    String getReferences();

    void showSavingMessage(int messageId);
}
