/*
 * Runnable unit that pings through ClientImpl while holding a wake lock. The Lockable is the
 * ping's context and getWakeLock exposes it to the runner. run releases it in every outcome and
 * logs exceptions instead of rethrowing them.
 */
package com.sylador.client;

import android.util.Log;

import com.sylador.client.android.service.SylaDorService;

public class PingTask implements Task2  {
	public final String subject;
	public final Lockable lock;
	public final ClientImpl handler;
	public final ClientFacade owner;

	public PingTask(ClientFacade owner, final ClientImpl handler, final Lockable lock, String subject) {
		this.owner = owner;
		this.handler = handler;
		this.lock = lock;
		this.subject = subject;
	}

	@Override
	public Lockable getWakeLock() {
		return lock;
	}

	@Override
	public void run() {
		try {
			// The lock fills the context argument and subject fills the status argument of ping.
			handler.ping(lock, subject);
		} catch (Exception e) {
			Log.i(SylaDorService.LOG_TAG, "exception in taskPing = " +e.getMessage());
		} finally {
			lock.release();
		}
	}
}
