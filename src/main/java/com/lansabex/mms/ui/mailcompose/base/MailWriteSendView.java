/*
 * Contract for sending mail. It covers the send call with progress, cancel and extra-parameter
 * options, applying mail info to a mail item, send-state queries and status text, attachment
 * names, blocked-mail dialogs, offline checks, and completion, failure and cancellation callbacks.
 */
package com.lansabex.mms.ui.mailcompose.base;

import android.view.View;

import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.mms.ui.mailcompose.MailWriteSendBasePresenter;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.BoardItem;
import app.ui.AttachmentRecord;

public interface MailWriteSendView extends MailWriteBaseView {

    void onSendCancelled();

    void setSendStatus(String status);

    void setAttachmentNames( ArrayList<String> names );

    void sendMail(boolean isProgress, boolean isCancel, HashMap<String, String> extra);

    void applyMailInfo(int mailItemId, boolean takeReceiptNotification, AttachmentRecord mailInfo);

    void showSendingState();

    boolean isSendEnabled();

    BoardItem getSendResult();

    boolean isSendingInProgress();

    void showBlockedDialog( MailWriteSendBasePresenter.BlockMailInfo blockMailInfo );

    void hideProgress2();

    View getRootView();

    void onSendFailed();


    void onSendComplete();

    /**
     * This redeclares MailWriteBaseView's method with the same return type, so implementers
     * provide a single method for both.
     */
    @Override
    ArrayList<EmailAddressInfo> getEmailAddresses();

    boolean hasPendingSend();

    String getSendStatus();

    boolean isOffline();
}
