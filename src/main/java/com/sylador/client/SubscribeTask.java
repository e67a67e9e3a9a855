/*
 * Runnable unit that subscribes a list of subjects through ClientImpl, holding a wake lock while
 * it runs. The Lockable is both the subscribe context and the value of getWakeLock. Exceptions are
 * logged and not rethrown, and the lock is released in all cases.
 */
package com.sylador.client;

import android.util.Log;

import com.sylador.client.android.service.SylaDorService;

import java.util.List;

public class SubscribeTask implements Task2 {
    /**
     * Not final, unlike the other fields; run passes the current list as it is at run time.
     */
    public List subjects;
    public final Lockable lock;
    public final ClientImpl handler;
    public final ClientFacade owner;

    public SubscribeTask(ClientFacade owner, final List subjects, final ClientImpl handler, final Lockable lock) {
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
            handler.subscribe(subjects, lock);
        } catch (Exception e) {
            Log.i(SylaDorService.LOG_TAG, "exception in taskSubscribe = " +e.getMessage());
        } finally {
            lock.release();
        }
    }
}
