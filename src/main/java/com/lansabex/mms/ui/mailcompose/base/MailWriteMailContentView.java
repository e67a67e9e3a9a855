/*
 * Contract for the mail content area, covering content state, editor readiness and selection,
 * attachment refresh, upload and delay hooks, menu setup and the save-sent-copy choice.
 */
package com.lansabex.mms.ui.mailcompose.base;

import android.view.Menu;

public interface MailWriteMailContentView extends MailWriteBaseView {
    int getMode();

    boolean isContentEmpty();

    void clearContent();

    void refreshContent();

    boolean isBodyReadOnly();
    void reloadAttachments();
    void onEditorScrolled(int screenHeightDelta);
    void onAttachmentChanged();
    void requestLoad();
    void refreshAttachmentList();
    void clearEditorSelection();
    void initSettings();
    void onUploadFailedCleanup();
    void loadButtonDrawable();
    boolean isEditorReady();
    String getRecipientString();
    boolean isSendReady();
    void onCreateBottomSheetMenu(Menu menu);
    void onDelayStart();
    void startUploadFlow();
    void postAction(boolean messageSend, int requestCode);
    void setSaveSentCopy(boolean saveSentCopy);
}
