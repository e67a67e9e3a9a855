package com.sylador.client;

/**
 * Handler for the client's events: an event name and its details.
 */
public interface SylaDorLogEvents {

    void log(String event, Object details);
}
