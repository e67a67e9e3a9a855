// Stand-in for the outside push-server client (connects to nothing): the manager's worker thread, which has no
// server traffic to process.
package com.lansabex.mms.push.migratory.manager;

import com.lansabex.mms.push.IKPResponse;

public class MigratoryPushManagerWorker extends Thread {
    private IKPResponse listener;

    public void setResponseListener(IKPResponse listener) {
        this.listener = listener;
    }

    IKPResponse getResponseListener() {
        return listener;
    }
}
