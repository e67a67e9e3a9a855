package com.sylador.client;

/**
 * Hands out locks for reader and alarm work and tells whether the device is interactive.
 */
public interface PermitProvider {
    Lockable createWakeLock();

    boolean isInteractive();
}
