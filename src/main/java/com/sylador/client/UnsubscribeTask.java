/*
 * Runnable unit that unsubscribes a list of subjects through ClientImpl under a wake lock. The
 * Lockable is passed as the context and returned by getWakeLock. run logs any exception, such as
 * the one thrown while disconnected, and releases the lock on every path.
 */
package com.sylador.client;

import android.util.Log;

import com.sylador.client.android.service.SylaDorService;

import java.util.List;

public class UnsubscribeTask implements Task2  {
    public List subjects;
    public final Lockable lock;
    public final ClientImpl handler;
    public final ClientFacade owner;

    public UnsubscribeTask(ClientFacade owner, final List subjects, final ClientImpl handler, final Lockable lock) {
        this.owner = owner;
        this.subjects = subjects;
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
            // unsubscribe also removes these subjects from the client's local set before queuing
            // the server command.
            handler.unsubscribe(subjects, lock);
        } catch (Exception e) {
            Log.i(SylaDorService.LOG_TAG, "exception in taskUnsubscribe = " +e.getMessage());
        } finally {
            lock.release();
        }
    }
}
