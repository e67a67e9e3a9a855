/*
 * Declares the calls a compose fragment answers on top of MailWriteBaseView. These cover recipient
 * access and picking; save, send and loading state; progress and alert display; and read-only
 * queries about launch mode, write type, reply mode, window and screen. Several members differ
 * only in argument form: alerts come with resource ids, with plain text, or in a show-once
 * variant.
 */
package com.lansabex.mms.ui.mailcompose.writebody;

import android.content.Context;
import android.view.DragEvent;
import android.widget.LinearLayout;

import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.mailcompose.base.MailWriteBaseView;

import java.util.ArrayList;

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
     * Has the same parameter types as MailWriteAttachmentViewPresenterInterface.onDragAttachment,
     * so a drag event and its extra arguments can be forwarded unchanged.
     */
    void onDragContent(DragEvent dragEvent, int i, String str, Context context);
    boolean isRecipientAdded(EmailAddressInfo emailAddressInfo);
    void openRecipientPicker();
    void showError(String str);
    boolean hasSignature();
    void showSendDialog();

    LinearLayout getAttachmentContainer();

    boolean isExternalLaunch();
    boolean isHtmlEnabled();
    boolean isReadOnly();
    int getReplyMode();
    int getWriteType();
    boolean isMultiWindowMode();
    int getOrientationMode();
    int getScreenWidth();
    String getCommandType();
    String getExternalMarker();
    void onClearFocus();
    void onAttachMenuToggled(boolean showFlag);
    void onTokenMenuRequested(int tokenIndex);
    void onBottomSheetRequested(int layoutId, int height);
    void onLoadingRequested(int flag);
    void showMessageRes(int stringId, int type);
    void showAlertOnce(String dialogTitle, String dialogMessage, boolean isError);
    void showAlertRes(int dialogTitle, int dialogMessage, boolean isError);
    void showAlertText(String dialogTitle, String dialogMessage, boolean isError);
    void onSaveFinished();
    /**
     * These overloads, which take a message id, sit beside the no-argument showProgress and
     * hideProgress, so an implementation must provide all four.
     */
    void hideProgress(int messageId);
    void showProgress(int messageId);
    void onSendRequested();
    void onBodyResize(int width);
    void onLineCountChanged(int lineCount);
    void onProcessingDone(boolean isProcessingDone);
    void setContentText(String contentText);
    void setFinishOnSave(boolean finishFlag);
    void setUseInlineImage(boolean useInlineHtmlImage);
    void saveSubjectText();
    void onSendProgress(int progress);
    void onSendState(int state);
    void openExternalAttach();
    void onRestoreFocus();
    void focusSubject();
    void onInitialize();
}
