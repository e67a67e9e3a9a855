/*
 * Declares the presenter contract for saving, sending and discarding the composed message, typed
 * to a MailWriteSaveMessageView subtype, with switches for auto-save and in-progress state and a
 * destroy hook.
 */
package com.lansabex.mms.ui.mailcompose.writebody;

import com.lansabex.mms.ui.mailcompose.base.MailWritePresenter;
import com.lansabex.mms.ui.mailcompose.base.MailWriteSaveMessageView;

import app.ui.AttachmentRecord;

public interface MailWriteSaveMessagePresenterInterface<V extends MailWriteSaveMessageView> extends MailWritePresenter<V> {
    void saveMessage();
    /**
     * Takes the record to send as an argument rather than reading it from presenter state.
     */
    void sendMessage2(AttachmentRecord contentRecord2);
    void setSaveInProgress(boolean z);
    void discardMessage();
    /**
     * Gets the save outcome together with the AttachmentRecord it refers to.
     */
    boolean handleSaveResult(int i, boolean z, AttachmentRecord contentRecord2);
    boolean getDraftKey();
    void destroy();
    void setAutoSaveEnabled(boolean enabled);
    void notifyProcessingDone(boolean isProcessingDone);
}
