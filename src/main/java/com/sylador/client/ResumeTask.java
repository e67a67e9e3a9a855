/*
 * Runnable unit that resumes the client through ClientImpl, passing the Lockable as context and
 * exposing it as the wake lock. run logs any exception, including the one thrown while
 * disconnected, and always releases the lock afterwards.
 */
package com.sylador.client;

import android.util.Log;

import com.sylador.client.android.service.SylaDorService;

public class ResumeTask implements Task2 {
    public final Lockable lock;
    public final ClientImpl handler;
    public final ClientFacade owner;

    public ResumeTask(ClientFacade owner, ClientImpl handler, final Lockable lock) {
        this.owner = owner;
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
            // While disconnected, resume throws UnsupportedOperationException; here it only
            // becomes a log line.
            handler.resume(lock);
        } catch (Exception e) {
            Log.i(SylaDorService.LOG_TAG, "exception in taskResume = " +e.getMessage());
        } finally {
            lock.release();
        }
    }
}
