package com.sylador.client;

/**
 * Receives the messages and statuses of a client, one at a time, from the listener thread.
 */
public interface SylaDorListener {

    void onMessage(SylaDorMessage message);

    void onStatus(String status, String info);
}
