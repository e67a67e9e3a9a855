/*
 * Adapts an Android wake lock to Lockable and forwards log calls to an optional SylaDorLogEvents
 * handler.
 */
package com.sylador.client;

import android.os.PowerManager;

public class WakeLockHandle implements SylaDorLogEvents, Lockable {
  public PowerManager.WakeLock wakeLock;
  public SylaDorLogEvents logEvents;

  public WakeLockHandle(PowerManager.WakeLock wakeLock, SylaDorLogEvents logEvents) {
    this.wakeLock = wakeLock;
    this.logEvents = logEvents;
  }

  @Override
  public void acquire() {
    // 1000*10 is a 10000 ms timeout, so the system drops the lock after ten seconds even if
    // release is never called.
    wakeLock.acquire(1000*10);
  }

  @Override
  public void log(String message, Object context) {
    if (logEvents != null) {
      logEvents.log(message, context);
    }
  }

  @Override
  public void release() {
    // The isHeld check avoids the RuntimeException Android raises when an unheld reference-counted
    // lock is released, which matters after the timeout expires.
    if (wakeLock.isHeld())
      wakeLock.release();
  }
}
