package com.sylador.client;

/**
 * Told when a subject gets its first subscriber and when its last one leaves.
 */
public interface SylaDorInteractiveListener {
    void onSubscribe(String subject);

    void onUnsubscribe(String subject);
}
