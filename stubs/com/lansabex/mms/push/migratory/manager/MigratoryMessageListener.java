// Stand-in for the outside push-server client (connects to nothing): passes what the client reports on to the
// push manager; as no server is connected, nothing arrives.
package com.lansabex.mms.push.migratory.manager;

import android.content.Context;

import com.sylador.client.SylaDorListener;
import com.sylador.client.SylaDorMessage;

public class MigratoryMessageListener implements SylaDorListener {

    public MigratoryMessageListener(Context context) {
    }

    @Override
    public void onMessage(SylaDorMessage message) {
        MigratoryPushManager.getInstance().receivePushData(message.getContent());
    }

    @Override
    public void onStatus(String status, String info) {
        MigratoryPushManager.getInstance().setStatusPushService(status, info);
    }
}
