package com.sylador.client;

/**
 * A hold on a resource (a wake lock) taken while queued work runs; every acquire is paired with a
 * release.
 */
public interface Lockable {
    void acquire();

    void release();
}
