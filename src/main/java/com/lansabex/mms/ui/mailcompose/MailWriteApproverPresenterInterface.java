/*
 * Declares what a compose-screen presenter must offer to route a mail through an approver: reading
 * the approver name, email and list, picking one, showing the approval dialog, sending, reacting
 * to a blocked mail, and launching an approver activity.
 */
package com.lansabex.mms.ui.mailcompose;

import android.content.Context;
import android.content.Intent;

import com.lansabex.mms.ui.mailcompose.base.MailWritePresenter;
import com.lansabex.mms.ui.mailcompose.base.MailWriteSendView;

import java.util.ArrayList;

import app.ui.ContentModel;

/**
 * Extends MailWritePresenter, so implementers also carry the attach/start/release lifecycle, bound
 * to a view that must be a MailWriteSendView.
 */
public interface MailWriteApproverPresenterInterface<V extends MailWriteSendView> extends MailWritePresenter<V> {

    String getApproverName();
    String getApproverEmail();
    ArrayList<String> getApproverList();
    void setApprover(String approver);
    void showApprovalDialog(Context context);
    void sendForApproval();
    void onMailBlocked(MailWriteSendBasePresenter.BlockMailInfo blockMailInfo);

    ContentModel getApproverData();
    String getGalServer();
    void startApproverActivity(Intent intent, boolean isFor222, int Code);
}
