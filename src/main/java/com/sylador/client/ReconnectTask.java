/*
 * Runnable unit that asks ClientImpl to reconnect, holding a wake lock for the duration. The
 * Lockable is passed as the call's context and returned by getWakeLock. Exceptions are logged
 * rather than rethrown, and the lock is released on every path.
 */
package com.sylador.client;

import android.util.Log;

import com.sylador.client.android.service.SylaDorService;

public class ReconnectTask implements Task2 {
    public final Lockable lock;
    public final ClientImpl handler;
    public final String host;
    public final String token;
    public final ClientFacade owner;

    public ReconnectTask(ClientFacade owner, ClientImpl handler, final Lockable lock, String host, String token) {
        this.owner = owner;
        this.handler = handler;
        this.lock = lock;
        this.host = host;
        this.token = token;
    }

    @Override
    public Lockable getWakeLock() {
        return lock;
    }

    @Override
    public void run() {
        try {
            // host goes into the reason position and token into the reconnect token position of
            // reconnect.
            handler.reconnect(host, token, lock);
        } catch (Exception e) {
            Log.i(SylaDorService.LOG_TAG, "exception in taskReconnect = " +e.getMessage());
        } finally {
            lock.release();
        }
    }
}
