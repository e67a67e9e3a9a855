/*
 * Queued task that calls ClientImpl.dispose with its wake lock, logs any exception and releases
 * the lock in finally. TaskHandler treats this task type as the signal to stop its thread and
 * drain its queue.
 */
package com.sylador.client;

import android.util.Log;

import com.sylador.client.android.service.SylaDorService;

public class DisconnectTask implements Task2 {

    public final ClientFacade owner;
    public final ClientImpl client;

    public final Lockable wakeLock;

    public DisconnectTask(ClientFacade owner, ClientImpl client, Lockable wakeLock) {
        this.owner = owner;
        this.client = client;
        this.wakeLock = wakeLock;
    }

    public Lockable getWakeLock() {
        return wakeLock;
    }

    @Override
    public void run() {
        try {

            client.dispose(wakeLock);

        } catch (Exception e) {
            Log.i(SylaDorService.LOG_TAG, "exception in taskDisconnect = " + e.getMessage());
        } finally {
            wakeLock.release();
        }
    }
}
