// Stand-in for the outside push-server client: connects to no server, so it never reports a connection and hands
// on no message; the listeners the code sets are kept and broadcast intents reach the code's own listener.
package com.lansabex.mms.push.migratory.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.lansabex.mms.push.IKPProcessBroadcast;
import com.lansabex.mms.push.IKPResponse;
import com.lansabex.mms.push.PushConnectionInfo;
import com.lansabex.mms.push.PushInterface;

public class MigratoryPushManager implements PushInterface {
    private static MigratoryPushManager instance;

    private MigratoryPushManagerWorker worker;
    private IKPResponse resultListener;
    private IKPProcessBroadcast broadcastListener;

    public static synchronized MigratoryPushManager getInstance() {
        if (instance == null) {
            instance = new MigratoryPushManager();
        }
        return instance;
    }

    @Override
    public synchronized void initPushManagerThread(Context context) {
        worker = new MigratoryPushManagerWorker();
    }

    @Override
    public synchronized void releasePushManagerThread() {
        worker = null;
    }

    @Override
    public synchronized Thread getPushManagerWorker() {
        if (worker == null) {
            worker = new MigratoryPushManagerWorker();
        }
        return worker;
    }

    /** The worker runs no looper: there is no server traffic to hand it. */
    @Override
    public Handler getPushManagerWorkerHandler() {
        return null;
    }

    @Override
    public void requestPushManagerThread(int commend, Object obj, long delay) {
    }

    @Override
    public void initPush(PushConnectionInfo info) {
    }

    @Override
    public void unRegister() {
    }

    /** There is no push server to connect to. */
    @Override
    public void connectPushService() {
    }

    @Override
    public void reCconnectPushService() {
    }

    @Override
    public boolean isServiceConnected() {
        return false;
    }

    /** Hands data that the client received to the result listener and the worker's listener. */
    @Override
    public void receivePushData(String data) {
        if (resultListener != null) {
            resultListener.onReceived(PushInterface.PUSH_TYPE_MIGRATORY_PUSH, data);
        }
        MigratoryPushManagerWorker current = worker;
        if (current != null && current.getResponseListener() != null) {
            current.getResponseListener().onReceived(PushInterface.PUSH_TYPE_MIGRATORY_PUSH, data);
        }
    }

    @Override
    public void sendPushData(Object obj) {
    }

    /** No server takes the registration. */
    @Override
    public boolean register(String strId, PushConnectionInfo connInfo) {
        return false;
    }

    @Override
    public void setStatusPushService(String statusID, String statusMsg) {
    }

    @Override
    public void executePendingMsg() {
    }

    @Override
    public void onBootCompleted() {
    }

    @Override
    public void responsePuhsRegister() {
    }

    @Override
    public void setOnResultListener(IKPResponse listener) {
        resultListener = listener;
    }

    @Override
    public void processBroadcastIntent(Intent intent) {
        if (broadcastListener != null) {
            broadcastListener.processBroadcastIntent(intent);
        }
    }

    @Override
    public void setProcessBroadcastIntentListener(IKPProcessBroadcast listener) {
        broadcastListener = listener;
    }

    @Override
    public void callWhenThreadRunning(Runnable runnable) {
    }
}
