/*
 * Send-view contract that also reports an upload start and shows the resulting UsageStats.
 */
package com.lansabex.mms.ui.mailcompose.base;

import app.ui.UsageStats;

public interface MailWriteFileUploadView extends MailWriteSendView {
    void showUploadResult( UsageStats storageInfo );

    void onUploadStart();
}
