package com.sylador.client;

/**
 * Records how long connections last, to tell reconnects that recur at a steady interval.
 */
public interface ReconnectTracker {
    void recordConnectStart(String connectionId, long startTime);

    boolean isRecurringReconnect(long milliseconds);

    void recordConnectEnd(String connectionId);
}
