package com.lansabex.mms.ui.mailcompose.writebody;

import com.lansabex.mms.ui.mailcompose.base.MailWritePresenter;
import com.lansabex.mms.ui.mailcompose.base.MailWriteSaveMessageView;

import app.ui.ContentRecord2;

/**
 * Presenter contract for saving and sending. V binds it to one MailWriteSaveMessageView subtype.
 */
public interface MailWriteSaveMessagePresenterInterface<V extends MailWriteSaveMessageView> extends MailWritePresenter<V> {
    void saveMessage();
    void sendMessage2(ContentRecord2 contentRecord2);
    void setSaveInProgress(boolean z);
    void discardMessage();
    /**
     * Gets the save outcome together with the ContentRecord2 it refers to.
     */
    boolean handleSaveResult(int i, boolean z, ContentRecord2 contentRecord2);
    boolean getDraftKey();
    void destroy();
    void setAutoSaveEnabled(boolean enabled);
}
