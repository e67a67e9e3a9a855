package com.sylador.client;

/**
 * Runs one client command taken off the event loop.
 */
public interface MessageDispatcher {
    void dispatch(ClientCommand command);
}
