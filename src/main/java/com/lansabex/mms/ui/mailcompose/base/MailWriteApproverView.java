/*
 * Send-view contract that also shows blocked-mail info, sets an approval status mode and toggles
 * the approver control.
 */
package com.lansabex.mms.ui.mailcompose.base;

import com.lansabex.mms.ui.mailcompose.MailWriteSendBasePresenter;

public interface MailWriteApproverView extends MailWriteSendView {
    void showBlockedMail( MailWriteSendBasePresenter.BlockMailInfo blockMailInfo );

    void setApprovalStatus( int mode );

    void setApproverEnabled(boolean enable);
}
