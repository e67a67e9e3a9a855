/*
 * Queued task that forwards its reason string and wake lock to ClientImpl.foregroundReconnect,
 * which skips the request when the connection is already up. Exceptions are logged, and the wake
 * lock is released in finally whatever the outcome.
 */
package com.sylador.client;

import android.util.Log;

import com.sylador.client.android.service.SylaDorService;

public class ForegroundReconnectTask implements Task2 {

    public final ClientFacade owner;
    public final ClientImpl client;

    public final Lockable wakeLock;

    /**
     * ClientFacade always passes the fixed string foregroundReconnect.
     */
    public final String reason;

    public ForegroundReconnectTask(ClientFacade owner, ClientImpl client, Lockable wakeLock, String reason) {
        this.owner = owner;
        this.client = client;
        this.wakeLock = wakeLock;
        this.reason = reason;
    }

    public Lockable getWakeLock() {
        return wakeLock;
    }

    @Override
    public void run() {
        try {

            client.foregroundReconnect(reason, wakeLock);

        } catch (Exception e) {
            Log.i(SylaDorService.LOG_TAG, "exception in taskForegroundReconnect = " + e.getMessage());
        } finally {
            wakeLock.release();
        }
    }
}
