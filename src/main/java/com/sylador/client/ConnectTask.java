/*
 * Queued task that asks ClientImpl to send a connect request. It logs any exception instead of
 * letting it reach TaskHandler and releases its wake lock in finally.
 */
package com.sylador.client;

import android.util.Log;

import com.sylador.client.android.service.SylaDorService;

public class ConnectTask implements Task2 {

    public final ClientFacade owner;
    public final ClientImpl client;

    public final Lockable wakeLock;

    public ConnectTask(ClientFacade owner, ClientImpl client, Lockable wakeLock) {
        this.owner = owner;
        this.client = client;
        this.wakeLock = wakeLock;
    }

    @Override
    public Lockable getWakeLock() {
        return wakeLock;
    }

    @Override
    public void run() {
        try {

            // The task's own wake lock is passed as the rf argument.
            client.connect(wakeLock);

        } catch (Exception e) {
            Log.i(SylaDorService.LOG_TAG, "exception in taskConnect = " + e.getMessage());
        } finally {
            wakeLock.release();
        }
    }
}
