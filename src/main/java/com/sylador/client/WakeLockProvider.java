/*
 * Supplies Lockable wake-lock handles built from the Android PowerManager and reports whether the
 * device is interactive. Each createWakeLock call makes a new partial wake lock tagged with
 * lockTag and wraps it with the config's log handler; the caller acquires it through the handle.
 */
package com.sylador.client;

import android.content.Context;
import android.os.PowerManager;

public class WakeLockProvider implements PermitProvider {
  /**
   * Holds only the most recently created lock; each createWakeLock call overwrites it.
   */
  public PowerManager.WakeLock wakeLock;
  public final Context context;
  public final String lockTag;
  public final ClientConfig config;

  public WakeLockProvider(Context context, String lockTag, ClientConfig config) {
    this.context = context;
    this.lockTag = lockTag;
    this.config = config;
  }

  @Override
  public synchronized Lockable createWakeLock() {
    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    // A partial wake lock keeps the CPU running while the screen may be off, and the new lock is
    // not acquired yet.
    wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, lockTag);
    return new WakeLockHandle(wakeLock, config.getLogEventsHandler());
  }

  @Override
  public boolean isInteractive() {
    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    // Queried fresh from PowerManager on every call, so the result follows screen state changes.
    return powerManager.isInteractive();
  }
}
