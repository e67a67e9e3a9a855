/*
 * Runnable unit that publishes one message through ClientImpl.onMessage, with the Lockable serving
 * both as the publish context and as the wake lock exposed by getWakeLock. A failed publish,
 * including the state and validation exceptions, is logged and swallowed, and the lock is released
 * either way.
 */
package com.sylador.client;

import android.util.Log;

import com.sylador.client.android.service.SylaDorService;

public class PublishTask implements Task2 {
    public final SylaDorMessage message;
    public final Lockable lock;
    public final ClientImpl handler;
    public final ClientFacade owner;

    public PublishTask(ClientFacade owner, final SylaDorMessage message, final ClientImpl handler, final Lockable lock) {
        this.owner = owner;
        this.message = message;
        this.handler = handler;
        this.lock = lock;
    }

    @Override
    public Lockable getWakeLock() {
        return lock;
    }

    @Override
    public void run() {
        try {
            handler.onMessage(message, lock);
        } catch (Exception e) {
            Log.i(SylaDorService.LOG_TAG, "exception in taskPublish = " +e.getMessage());
        } finally {
            // Release happens even when onMessage throws, so a rejected publish still gives back
            // the wake lock.
            lock.release();
        }
    }
}
