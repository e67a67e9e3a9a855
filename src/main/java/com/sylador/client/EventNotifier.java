package com.sylador.client;

/**
 * Receives statuses and messages for the client's listener; the context is released after
 * delivery.
 */
public interface EventNotifier {
    void notifyStatus(String subject, String info, Object context);

    void deliverMessage(SylaDorMessage message, Object context);
}
