package com.sylador.client;

/**
 * Queue of client commands run in order on one thread.
 */
public interface EventLoop {
    void enqueue(ClientCommand command);

    /** Puts the command ahead of those already queued. */
    void enqueueFirst(ClientCommand command);

    void shutdown();
}
