/*
 * Receiver-field contract for compose screens, extending MailWriteBaseView with refresh toggling,
 * clearing and setting receiver data, reading sender and receiver text, and starting activities
 * for results.
 */
package com.lansabex.mms.ui.mailcompose.base;

import android.content.Intent;
import android.os.Message;

import app.ui.JsonPayloadBuilder;

public interface MailReceiverView extends MailWriteBaseView {
    void setRefreshEnabled( boolean enabled );

    void clearReceivers();
    void handleMessage2(Message msg, boolean fromServer, int recvCount);

    void startActivityForResult2(Intent intent, int requestCode);

    String getSender();

    void setReceiverInfo( JsonPayloadBuilder obj );

    String getReceiverText();
}
